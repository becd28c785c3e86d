/*
 * Declares what every item provider supplies: a name, an accept check for an item with arguments,
 * and fetching items.
 */
package welnoren;

import java.util.List;

public abstract class ItemProvider {

    public static int count;

    public abstract String name();

    public abstract boolean accept(CommandSender2 sender, Localizer context, Item item, String[] args, char diff, long time);

    public abstract List fetchItems(long fixedItems, short runtimeItems);
}
