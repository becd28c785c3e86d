package ru.alvonor.welnoren;

/**
 * The owner an ArrowRunnable is given (005 calls it d). Nothing in the source constructs the
 * runnable, and the owner is reached only through hidden call sites.
 */
class Owner {
}
