/*
 * Declares operations that return y, so calls can be chained on the result, plus int and boolean
 * queries, several taking a key part and a long key; only a(int, int, byte) returns something
 * else, an Optional.
 */
package ru.alvonor.welnoren;

import java.util.Optional;

public interface y
{
   /**
    * The Optional is raw, so callers must cast whatever it holds.
    */
   Optional a(final int first, final int second, final byte third);

   y a(final long key, final short keyPart, final n value);

   y b(final int first, final int second);

   y c(final int first, final char second, final int third);

   y a(final short first, final int second, final int third, final char fourth,
         final int fifth);

   y a(final char first, final short second, final A value, final int third);

   int d(final char keyPart, final long key);

   y a(final int first, final byte second, final int third, final int fourth);

   int e(final int keyPart, final long key);

   y b(final int first, final int second, final int third, final short fourth);

   boolean f(final byte keyPart, final long key);

   boolean g(final char first, final char second, final int third);

   boolean h(final short first, final short second, final int third);

   y a(final short first, final boolean flag, final int second,
         final int third);
}
