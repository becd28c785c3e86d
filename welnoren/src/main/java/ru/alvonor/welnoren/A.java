/*
 * Holds a row and column pair and routes equality, hashing and two packed-argument calculations
 * through lazily linked call sites whose targets come from a bootstrap method in
 * IndyStringDecoder. Each private site method owns one slot of a shared ten-slot atomic array,
 * links on first use through the bootstrap handle cached in slot 1, and afterwards calls the
 * stored CallSite's target with the instance and two long keys. Slots are filled by
 * compare-and-set, so concurrent first calls settle on one stored entry, and a linking failure is
 * stored and rethrown on every later call. The static factories build instances directly, one of
 * them splitting a single index into row and column by nine.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReferenceArray;

import welnoren.IndyStringDecoder;

public class A {
   /**
    * Row value from the constructor; no range check is made.
    */
   private final int a;
   /**
    * Column value from the constructor; no range check is made.
    */
   private final int b;

   public A(int row, int column) {
      this.a = row;
      this.b = column;
   }

   @Override
   public boolean equals(Object o) {
      try {
         // The same key is passed with every site and resolveMethod call below, paired with a
         // different first long for each.
         long key = 55671829698837L;
         // The flag site decides which branch runs; when it returns false the usual identity, null
         // and class checks apply before any values are compared.
         boolean remap = siteFlag(1820155591416804678L, key);
         Object other = this;
         if (!remap) {
            if (other == o) {
               return true;
            }
            other = o;
         }
         // A null argument reaches here only on the false-flag path, where other was set to o, and
         // then equals returns false.
         if (other != null) {
            Object[] noArgs = IndyStringDecoder.emptyArguments();
            Method classGetter = IndyStringDecoder.resolveMethod(1834268598071310455L, key);
            Object candidate;
            try {
               // The Method from resolveMethod is invoked reflectively on this, and its result is
               // cast to Class; an exception it throws is unwrapped so the original one
               // propagates.
               candidate = (Class<?>)classGetter.invoke(this, noArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            if (!remap) {
               Object[] otherArgs = IndyStringDecoder.emptyArguments();
               Method otherClassGetter = IndyStringDecoder.resolveMethod(1834268598071310455L, key);
               Class<?> otherClass;
               try {
                  otherClass = (Class<?>)otherClassGetter.invoke(o, otherArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               // Instances whose classes differ are never equal, which keeps equals symmetric with
               // subclasses.
               if (candidate != otherClass) {
                  return false;
               }
               candidate = o;
            }

            A that = (A)candidate;
            int result = siteX(this, 1822466828220125224L, key);
            if (!remap) {
               // The two instances are compared first by the values siteX and siteXOther give,
               // then by siteY and siteYOther; only when both pairs match is true returned.
               if (result == siteXOther(that, 1822466828220125224L, key)) {
                  result = siteY(this, 1848329181218296926L, key);
                  if (remap) {
                     return (result & 1) != 0;
                  }
                  if (result == siteYOther(that, 1848329181218296926L, key)) {
                     return true;
                  }
               }
               // Any mismatch lands here, and a zero result makes the final bit test yield false.
               result = 0;
            }
            return (result & 1) != 0;
         }

         return false;
      } catch (Throwable t) {
         // rethrow lets checked Throwables from the reflective calls leave equals without a throws
         // clause.
         throw rethrow(t);
      }
   }

   @Override
   public int hashCode() {
      // Combines the two site results as 31 times the first plus the second; if they return 2 and
      // 5 the hash is 31*2+5=67.
      return 31 * hashX(this, -7957149317938226960L, 8332686430669L) + hashY(this, -7962750417866859386L, 8332686430669L);
   }

   public int a(int i, int j, char c) {
      // Packs the arguments into one long: i fills the top 32 bits, the low 16 bits of j fill bits
      // 16 to 31, and c fills bits 0 to 15; for i=1, j=2, c='A' the value is 0x0000000100020041.
      // The shifts by 48 then unsigned 32 or 48 drop the sign-extended upper bits of j and c.
      return calcA(this, 4043902781655183740L, (long)i << 32 | (long)j << 48 >>> 32 | (long)c << 48 >>> 48);
   }

   public int b(int i, short j, char c) {
      // Uses the same packing as the int overload, with the short j sign-extended and then cut
      // back to its 16 bits by the shifts.
      return calcB(this, -5675386130856674108L, (long)i << 32 | (long)j << 48 >>> 32 | (long)c << 48 >>> 48);
   }

   public static A a(int i, int j) {
      return new A(i, j);
   }

   public static A a(int i) {
      // Splits a flat index into row and column of a nine-wide grid: 20 gives row 2, column 2.
      // Java division truncates toward zero, so -1 gives row 0, column -1.
      return new A(i / 9, i % 9);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // T is inferred as RuntimeException at each call site, so any Throwable is thrown unchanged
      // without being declared; callers write throw rethrow(t) so the compiler sees the method
      // never returns normally.
      throw (T)t;
   }

   private static boolean siteFlag(long p0, long p1) {
      Linkage x;
      // Slot 0 holds this site; a null slot means it has not been linked yet.
      x = Linkage.cells.get(0);
      if (x == null) {
         try {
            x = Linkage.put(0, new Linkage(Linkage.link(bootstrap(), MethodHandles.lookup(), "T", flagType()), null));
         } catch (LinkageError error) {
            // A linking error is cached too, so every later call rethrows it through getSite
            // instead of relinking.
            x = Linkage.put(0, new Linkage(null, error));
         }
      }

      try {
         // invokeExact needs the call's argument and return types to match the target's type
         // exactly, which flagType sets to (long, long) boolean.
         return (boolean)((CallSite)x.getSite()).getTarget().invokeExact(p0, p1);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle bootstrap() {
      Linkage x;
      x = Linkage.cells.get(1);
      if (x == null) {
         try {
            // Slot 1 caches the handle to IndyStringDecoder's static method a with the standard
            // bootstrap shape (Lookup, String, MethodType) returning CallSite.
            x = Linkage.put(1, new Linkage(MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null));
         } catch (ReflectiveOperationException error) {
            // Reflective failures are turned into the matching LinkageError so they fit the same
            // cached-error path as the other slots.
            x = Linkage.put(1, new Linkage(null, Linkage.failure(error)));
         } catch (LinkageError error) {
            x = Linkage.put(1, new Linkage(null, error));
         }
      }

      return (MethodHandle)x.getSite();
   }

   private static MethodType bootstrapType() {
      return MethodType.methodType(
         CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class}
      );
   }

   private static MethodType flagType() {
      return MethodType.methodType(boolean.class, new Class[]{long.class, long.class});
   }

   /**
    * Each of the int-returning site methods uses its own slot, from 2 to 9, so each links and
    * caches separately even though they share the name and type passed to the bootstrap.
    */
   private static int siteX(A p0, long p1, long p2) {
      Linkage x;
      x = Linkage.cells.get(2);
      if (x == null) {
         try {
            x = Linkage.put(2, new Linkage(Linkage.link(bootstrap(), MethodHandles.lookup(), "\u00e7", accessorType()), null));
         } catch (LinkageError error) {
            x = Linkage.put(2, new Linkage(null, error));
         }
      }

      try {
         return (int)((CallSite)x.getSite()).getTarget().invokeExact(p0, p1, p2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType accessorType() {
      // Shared type for slots 2 to 9: an A instance and two longs in, an int out.
      return MethodType.methodType(int.class, new Class[]{A.class, long.class, long.class});
   }

   private static int siteXOther(A p0, long p1, long p2) {
      Linkage x;
      x = Linkage.cells.get(3);
      if (x == null) {
         try {
            x = Linkage.put(3, new Linkage(Linkage.link(bootstrap(), MethodHandles.lookup(), "\u00e7", accessorType()), null));
         } catch (LinkageError error) {
            x = Linkage.put(3, new Linkage(null, error));
         }
      }

      try {
         return (int)((CallSite)x.getSite()).getTarget().invokeExact(p0, p1, p2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int siteY(A p0, long p1, long p2) {
      Linkage x;
      x = Linkage.cells.get(4);
      if (x == null) {
         try {
            x = Linkage.put(4, new Linkage(Linkage.link(bootstrap(), MethodHandles.lookup(), "\u00e7", accessorType()), null));
         } catch (LinkageError error) {
            x = Linkage.put(4, new Linkage(null, error));
         }
      }

      try {
         return (int)((CallSite)x.getSite()).getTarget().invokeExact(p0, p1, p2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int siteYOther(A p0, long p1, long p2) {
      Linkage x;
      x = Linkage.cells.get(5);
      if (x == null) {
         try {
            x = Linkage.put(5, new Linkage(Linkage.link(bootstrap(), MethodHandles.lookup(), "\u00e7", accessorType()), null));
         } catch (LinkageError error) {
            x = Linkage.put(5, new Linkage(null, error));
         }
      }

      try {
         return (int)((CallSite)x.getSite()).getTarget().invokeExact(p0, p1, p2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int hashX(A p0, long p1, long p2) {
      Linkage x;
      x = Linkage.cells.get(6);
      if (x == null) {
         try {
            x = Linkage.put(6, new Linkage(Linkage.link(bootstrap(), MethodHandles.lookup(), "\u00e7", accessorType()), null));
         } catch (LinkageError error) {
            x = Linkage.put(6, new Linkage(null, error));
         }
      }

      try {
         return (int)((CallSite)x.getSite()).getTarget().invokeExact(p0, p1, p2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int hashY(A p0, long p1, long p2) {
      Linkage x;
      x = Linkage.cells.get(7);
      if (x == null) {
         try {
            x = Linkage.put(7, new Linkage(Linkage.link(bootstrap(), MethodHandles.lookup(), "\u00e7", accessorType()), null));
         } catch (LinkageError error) {
            x = Linkage.put(7, new Linkage(null, error));
         }
      }

      try {
         return (int)((CallSite)x.getSite()).getTarget().invokeExact(p0, p1, p2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int calcA(A p0, long p1, long p2) {
      Linkage x;
      x = Linkage.cells.get(8);
      if (x == null) {
         try {
            x = Linkage.put(8, new Linkage(Linkage.link(bootstrap(), MethodHandles.lookup(), "\u00e7", accessorType()), null));
         } catch (LinkageError error) {
            x = Linkage.put(8, new Linkage(null, error));
         }
      }

      try {
         return (int)((CallSite)x.getSite()).getTarget().invokeExact(p0, p1, p2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int calcB(A p0, long p1, long p2) {
      Linkage x;
      x = Linkage.cells.get(9);
      if (x == null) {
         try {
            x = Linkage.put(9, new Linkage(Linkage.link(bootstrap(), MethodHandles.lookup(), "\u00e7", accessorType()), null));
         } catch (LinkageError error) {
            x = Linkage.put(9, new Linkage(null, error));
         }
      }

      try {
         return (int)((CallSite)x.getSite()).getTarget().invokeExact(p0, p1, p2);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Caches, per cell, either the linked value or the error raised while linking it.
   private static final class Linkage {
      /**
       * One slot for each site method, indices 0 to 9; slot 1 holds the bootstrap handle rather
       * than a CallSite.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(10);
      /**
       * The linked CallSite or MethodHandle; null when error is set.
       */
      final Object site;
      /**
       * The failure raised while linking; when non-null, getSite throws it instead of returning
       * site.
       */
      final LinkageError error;

      private Linkage(Object site, LinkageError e) {
         this.site = site;
         this.error = e;
      }

      static Linkage put(int i, Linkage x) {
         // Only the first entry stored in a slot is kept; reading back the slot gives every racing
         // thread that same entry.
         cells.compareAndSet(i, null, x);
         return cells.get(i);
      }

      Object getSite() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.site;
         }
      }

      /**
       * Same undeclared rethrow as A.rethrow, used to pass any Throwable from a site's target up
       * unchanged.
       */
      static <T extends Throwable> RuntimeException pass(Throwable x) throws T {
         throw (T)x;
      }

      static Object link(MethodHandle bootstrap, Object... arguments) {
         try {
            // The arguments are the lookup, the name and the expected MethodType, in that order,
            // which is why arguments[2] is used as the type to check.
            Object site = bootstrap.invokeWithArguments(arguments);
            if (!(site instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)site).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return site;
            }
         } catch (Error error) {
            // Errors pass through as they are; any other Throwable from the bootstrap is wrapped
            // in BootstrapMethodError.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // Accepts only bootstraps taking at least two parameters with a Lookup first; the
            // bootstrap's result is then passed through an identity handle of the class in
            // arguments[2], which converts it to that type.
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException e) {
         // A LinkageError cause is returned as is; otherwise the exception is mapped by type, and
         // anything not matched becomes IncompatibleClassChangeError.
         if (e.getCause() instanceof LinkageError) {
            return (LinkageError)e.getCause();
         } else {
            LinkageError er = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
               er = new IllegalAccessError(e.getMessage());
            }

            if (e instanceof NoSuchMethodException) {
               er = new NoSuchMethodError(e.getMessage());
            }

            if (e instanceof NoSuchFieldException) {
               er = new NoSuchFieldError(e.getMessage());
            }

            // The new error's cause is the original cause when there is one, else the reflective
            // exception itself.
            er.initCause(e.getCause() == null ? e : e.getCause());
            return er;
         }
      }
   }
}
