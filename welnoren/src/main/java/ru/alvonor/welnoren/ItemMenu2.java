package ru.alvonor.welnoren;

/**
 * The item menu, named only by ItemCommand: the plug-in hands it out and it gives the inventory
 * menu to open, both through hidden calls. Used as a type only.
 */
public class ItemMenu2 {
}
