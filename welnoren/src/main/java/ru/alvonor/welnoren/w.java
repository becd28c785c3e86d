/*
 * Declares a callback over a Player and a v, plus a check that defaults to false.
 */
package ru.alvonor.welnoren;

import org.bukkit.entity.Player;

public interface w
{
   void a(final int keyHigh, final Player player, final char keyMid, final v target,
         final char keyLow);

   default boolean b(final Player player, final v target)
   {
      return false;
   }
}
