package welnoren;

/**
 * The value an ItemLabel holds (field info, getInfo). Its methods are reached only through hidden
 * call sites.
 */
class Info {
}
