/*
 * Exposes a constructor and three int-returning methods whose work is done through
 * invokedynamic-style call sites rather than direct code. Each public method packs its small
 * integer arguments into one long key and passes it, with a fixed long constant, to a call site
 * built by the bootstrap method IndyStringDecoder.a. Each call site and the bootstrap handle are
 * linked on first use and cached in the nested Linkage class's atomic cell array, one cell per
 * site, so later calls skip linking. A failed link is cached in the same way and rethrown on every
 * later call to that site.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import welnoren.IndyStringDecoder;

public class p
{
   private int a;
   private int b;
   private int c;
   /**
    * Holds the shift distances 32, 48 and 16 that every key-packing expression reads; the static
    * block fills it while the class initializes, so it is set before any constructor or method can
    * index it.
    */
   private static int[] shifts;

   static
   {
      initShifts();
   }

   /**
    * The key puts keyHigh in bits 32-63, the low 16 bits of keyMid in bits 16-31 and keyLow in
    * bits 0-15; shifts bind tighter than | and run left to right, so << 48 then >>> 32 drops a
    * short's sign extension. For keyHigh=1, keyMid=2, keyLow=3 the key is 0x0000000100020003.
    */
   public p(final int keyHigh, final short keyMid, final int first, final int second, final int third, final char keyLow)
   {
      // the key parts are packed into one long that is passed to every call site
      final long key = (long)keyHigh << shifts[0] | (long)keyMid << shifts[1] >>> shifts[0] | (long)keyLow << shifts[1] >>> shifts[1];
      
      // The three set sites run in this order, each linked in its own cell, and each receives
      // this, one of the int arguments, its own constant and the shared key.
      invokeSet0(this, first, -4919961639877272603L, key);
      invokeSet1(this, second, -4960956197246936313L, key);
      invokeSet2(this, third, -4970777719968486582L, key);
   }

   /**
    * Uses a different layout from the constructor: keyHigh in bits 48-63, keyMid in bits 32-47,
    * keyLow in bits 0-31, so (1, 2, 3) gives 0x0001000200000003.
    */
   public int a(final short keyHigh, final char keyMid, final int keyLow)
   {
      return invokeGet0(this, 5486762050635820153L, (long)keyHigh << shifts[1] | (long)keyMid << shifts[1] >>> shifts[2] | (long)keyLow << shifts[0] >>> shifts[0]);
   }

   /**
    * Same layout as a; for a negative keyMid such as -1 the << 48 >>> 16 pair leaves only its 16
    * bits, giving 0x0000FFFF00000000 before the other parts are ORed in.
    */
   public int b(final short keyHigh, final short keyMid, final int keyLow)
   {
      return invokeGet1(this, -68913348913225941L, (long)keyHigh << shifts[1] | (long)keyMid << shifts[1] >>> shifts[2] | (long)keyLow << shifts[0] >>> shifts[0]);
   }

   /**
    * Same layout as the constructor; keyMid is an int here but only its low 16 bits survive, so
    * keyMid=0x12345 contributes 0x2345 in bits 16-31.
    */
   public int c(final int keyHigh, final int keyMid, final short keyLow)
   {
      return invokeGet2(this, 5110834142799976099L, (long)keyHigh << shifts[0] | (long)keyMid << shifts[1] >>> shifts[0] | (long)keyLow << shifts[1] >>> shifts[1]);
   }

   private static void initShifts()
   {
      shifts = new int[3];
      shifts[0] = 32;
      shifts[1] = 48;
      shifts[2] = 16;
   }

   /**
    * Reads cell 0 and, if it is empty, links the site by calling the bootstrap and stores the
    * result with keep; it then invokes the site's current target with the arguments exactly as
    * given.
    */
   private static void invokeSet0(final p target, final int value, final long salt, final long key)
   {
      Linkage linkage = Linkage.cells.get(0);
      if (linkage == null) {
         try {
            // The three bootstrap arguments are the lookup, the name and setType(); Linkage.site
            // also checks the returned target's type against setType().
            linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "S", setType()), null);
         }
         catch (LinkageError error) {
            // A LinkageError from linking, including a BootstrapMethodError from Linkage.site, is
            // stored in place of the site; once a cell is non-null it is never relinked, so if
            // this store wins, every later call rethrows that same error from get().
            linkage = Linkage.keep(0, null, error);
         }
      }
      // invokeExact requires the target type to match the static argument types exactly, here (p,
      // int, long, long) returning void; Linkage.site already rejected any other type when
      // linking.
      try {
         ((CallSite)linkage.get()).getTarget().invokeExact(target, value, salt, key);
      }
      catch (Throwable t) {
         // pass rethrows t unchanged, even a checked exception; the throw in front only tells the
         // compiler the method ends here.
         throw Linkage.pass(t);
      }
   }
   
   /**
    * Looks up IndyStringDecoder.a once as a static method of type bootstrapType(), keeps it in
    * cell 1 and shares it among all six call sites of this class.
    */
   private static MethodHandle bootstrapHandle() {
      Linkage linkage = Linkage.cells.get(1);
      if (linkage == null) {
         try {
            linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
         }
         catch (ReflectiveOperationException ex) {
            // A reflective lookup failure becomes the matching LinkageError so it is cached and
            // rethrown like any other link failure.
            linkage = Linkage.keep(1, null, Linkage.failure(ex));
         }
         catch (LinkageError error) {
            linkage = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle)linkage.get();
   }
   
   private static MethodType bootstrapType() {
      // (Lookup, String, MethodType) returning CallSite is the standard invokedynamic bootstrap
      // shape; findStatic fails unless IndyStringDecoder.a has exactly this type.
      return MethodType.methodType(CallSite.class, new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class });
   }
   
   private static MethodType setType() {
      // Must equal the argument types used with invokeExact in the three set methods, or invoking
      // the site throws WrongMethodTypeException.
      return MethodType.methodType(Void.TYPE, new Class[] { p.class, Integer.TYPE, Long.TYPE, Long.TYPE });
   }

   /**
    * Same linking and invocation as invokeSet0, for the second constructor argument in cell 2;
    * cell numbers must stay distinct, or two sites would read one cached target.
    */
   private static void invokeSet1(final p target, final int value, final long salt, final long key)
   {
      Linkage linkage = Linkage.cells.get(2);
      if (linkage == null) {
         try {
            linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "S", setType()), null);
         }
         catch (LinkageError error) {
            linkage = Linkage.keep(2, null, error);
         }
      }
      try {
         ((CallSite)linkage.get()).getTarget().invokeExact(target, value, salt, key);
      }
      catch (Throwable t) {
         throw Linkage.pass(t);
      }
   }
   
   /**
    * Third set site, in cell 3.
    */
   private static void invokeSet2(final p target, final int value, final long salt, final long key)
   {
      Linkage linkage = Linkage.cells.get(3);
      if (linkage == null) {
         try {
            linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "S", setType()), null);
         }
         catch (LinkageError error) {
            linkage = Linkage.keep(3, null, error);
         }
      }
      try {
         ((CallSite)linkage.get()).getTarget().invokeExact(target, value, salt, key);
      }
      catch (Throwable t) {
         throw Linkage.pass(t);
      }
   }
   
   /**
    * Read sites follow the set pattern in cells 4 to 6 with getType(); the (int) cast gives
    * invokeExact the int return type it checks against.
    */
   private static int invokeGet0(final p target, final long salt, final long key) {
      Linkage linkage = Linkage.cells.get(4);
      if (linkage == null) {
         try {
            linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", getType()), null);
         }
         catch (LinkageError error) {
            linkage = Linkage.keep(4, null, error);
         }
      }
      try {
         return (int)((CallSite)linkage.get()).getTarget().invokeExact(target, salt, key);
      }
      catch (Throwable t) {
         throw Linkage.pass(t);
      }
   }
   
   private static MethodType getType() {
      // (p, long, long) returning int, matching what the three get methods pass to invokeExact.
      return MethodType.methodType(Integer.TYPE, new Class[] { p.class, Long.TYPE, Long.TYPE });
   }

   /**
    * Second read site, in cell 5, used by b.
    */
   private static int invokeGet1(final p target, final long salt, final long key)
   {
      Linkage linkage = Linkage.cells.get(5);
      if (linkage == null) {
         try {
            linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", getType()), null);
         }
         catch (LinkageError error) {
            linkage = Linkage.keep(5, null, error);
         }
      }
      try {
         return (int)((CallSite)linkage.get()).getTarget().invokeExact(target, salt, key);
      }
      catch (Throwable t) {
         throw Linkage.pass(t);
      }
   }

   /**
    * Third read site, in cell 6, used by c.
    */
   private static int invokeGet2(final p target, final long salt, final long key)
   {
      Linkage linkage = Linkage.cells.get(6);
      if (linkage == null) {
         try {
            linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", getType()), null);
         }
         catch (LinkageError error) {
            linkage = Linkage.keep(6, null, error);
         }
      }
      try {
         return (int)((CallSite)linkage.get()).getTarget().invokeExact(target, salt, key);
      }
      catch (Throwable t) {
         throw Linkage.pass(t);
      }
   }

   // lazily linked call sites and handles, one cell each
   private static final class Linkage
   {
      /**
       * Indices 0 to 6 are the sites above, with 1 holding the bootstrap handle; a new site needs
       * an unused index and a larger array.
       */
      static final AtomicReferenceArray<Linkage> cells;
      final Object value;
      final LinkageError error;
      
      Linkage(final Object value, final LinkageError error) {
         this.value = value;
         this.error = error;
      }
      
      /**
       * compareAndSet stores only into an empty cell, and the method returns whatever the cell
       * then holds, so threads linking the same site at once all get the first stored result and
       * the others are dropped.
       */
      static Linkage keep(final int cell, final Object value, final LinkageError error) {
         Linkage.cells.compareAndSet(cell, (Linkage)null, new Linkage(value, error));
         return Linkage.cells.get(cell);
      }
      
      /**
       * Rethrows a cached link failure on every call; otherwise returns the stored handle or call
       * site for the caller to cast.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         }
         return this.value;
      }
      
      /**
       * Calls the bootstrap with (lookup, name, type) and accepts the result only if it is a
       * CallSite whose target type equals the requested type in arguments[2].
       */
      static Object site(final MethodHandle methodHandle, final Object... arguments) {
         try {
            final Object invokeWithArguments = methodHandle.invokeWithArguments(arguments);
            if (!(invokeWithArguments instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite)invokeWithArguments).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return invokeWithArguments;
         }
         catch (Error error) {
            // Errors, LinkageError among them, pass through unwrapped so callers can cache them;
            // any other Throwable becomes a BootstrapMethodError, which is itself a LinkageError.
            throw error;
         }
         catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }
      
      /**
       * Requires a bootstrap whose first parameter is Lookup and that takes at least two
       * parameters, then passes its result through an identity handle for the class in
       * arguments[2], which throws if the result cannot be converted to that class.
       */
      static Object constant(final MethodHandle methodHandle, final Object... arguments) {
         try {
            if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class)arguments[2]).invoke(methodHandle.invokeWithArguments(arguments));
         }
         catch (Error error) {
            throw error;
         }
         catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }
      
      /**
       * Reuses a LinkageError cause as is; otherwise picks a LinkageError subclass by the kind of
       * reflective failure.
       */
      static LinkageError failure(final ReflectiveOperationException ex) {
         if (ex.getCause() instanceof LinkageError) {
            return (LinkageError)ex.getCause();
         }
         // IncompatibleClassChangeError is the fallback; the checks below replace it for access,
         // missing-method and missing-field failures, and at most one can match because those
         // exception types are distinct.
         LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
         if (ex instanceof IllegalAccessException) {
            linkageError = new IllegalAccessError(ex.getMessage());
         }
         if (ex instanceof NoSuchMethodException) {
            linkageError = new NoSuchMethodError(ex.getMessage());
         }
         if (ex instanceof NoSuchFieldException) {
            linkageError = new NoSuchFieldError(ex.getMessage());
         }
         // The cause is ex's own cause when present, else ex, so the original failure stays in the
         // chain.
         linkageError.initCause((ex.getCause() != null) ? ex.getCause() : ex);
         return linkageError;
      }
      
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
         throw (T) t;
      }
      
      static {
         // Seven cells; an index outside 0 to 6 makes get and compareAndSet throw
         // IndexOutOfBoundsException.
         cells = new AtomicReferenceArray<Linkage>(7);
      }
   }
}
