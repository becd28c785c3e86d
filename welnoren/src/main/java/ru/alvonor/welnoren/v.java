package ru.alvonor.welnoren;

/**
 * The contents of an open menu (008 names it ClickAction): r keeps one per player and hands it to
 * the provider w. No file of this copy holds its members, and it is reached only through hidden
 * call sites, so it is declared with nothing in it.
 */
public interface v {
}
