package ru.alvonor.welnoren;

/**
 * The clickable item of a menu slot (008 names it SlotEntry): C fills the inventory from a map of
 * slots to n, and s passes the clicks to it. No file of this copy holds its body, and it is reached
 * only through hidden call sites, so it is declared with nothing in it.
 */
public class n {
}
