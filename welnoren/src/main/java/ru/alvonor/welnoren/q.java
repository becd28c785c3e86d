/*
 * Passes a Class and a Consumer given to the constructor to call sites, and later fetches a
 * Consumer or a Class from call sites and hands a value to a Consumer through another, all built
 * by the bootstrap method IndyStringDecoder.a. Every public method packs its key arguments into
 * one long and passes it with a fixed long constant. Sites and the bootstrap handle are linked on
 * first use and cached in the nested Linkage class's six-cell atomic array, where a link failure
 * also stays cached and is rethrown on every later call.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import welnoren.IndyStringDecoder;

public class q
{
   private Class a;
   private Consumer b;

   /**
    * Filled with 32, 48 and 16 by the static block while the class initializes, before any key can
    * be packed.
    */
   private static int[] shifts;

   static
   {
      initShifts();
   }

   /**
    * The key has keyHigh in bits 32-63, the low 16 bits of keyMid in bits 16-31 and keyLow in bits
    * 0-15; for keyHigh=0x10, keyMid=0xABCD, keyLow=2 it is 0x00000010ABCD0002.
    */
   public q(final int keyHigh, final int keyMid, final Class type, final int keyLow,
         final Consumer consumer)
   {
      // the key parts are packed into one long that is passed to every call site
      final long key = (long)keyHigh << shifts[0] | (long)keyMid << shifts[1] >>> shifts[0]
            | (long)keyLow << shifts[1] >>> shifts[1];

      // The Class site runs before the Consumer site; each gets its own constant and the same key.
      invokeSetClass(this, type, -6425058460774722533L, key);
      invokeSetConsumer(this, consumer, -6469133770264826755L, key);
   }

   /**
    * The mask is keyHigh shifted left 16 ORed with keyLow in bits 0-15, so keyHigh=5, keyLow=7
    * gives 0x50007, and keyHigh's top 16 bits are shifted out.
    */
   public void a(long keyHigh, char keyLow, Object value)
   {
      long mask = keyHigh << shifts[2] | (long) keyLow << shifts[1] >>> shifts[1];

      // The Consumer must be fetched first because the accept site takes it as its first argument.
      Consumer consumer = invokeGetConsumer(this, -9050511582661081054L, mask);

      // The returned Consumer is not checked here; it goes to the accept site with value, a second
      // constant and the same mask.
      invokeAccept(consumer, value, -9066178008643383822L, mask);
   }

   /**
    * Forwards key unchanged to the Class read site; unlike the other methods it packs nothing.
    */
   public Class a(final long key)
   {
      return invokeGetClass(this, 2899723570297772787L, key);
   }

   private static void initShifts()
   {
      shifts = new int[3];
      shifts[0] = 32;
      shifts[1] = 48;
      shifts[2] = 16;
   }

   /**
    * Reads cell 0 and, if it is empty, links the site through the bootstrap and stores it with
    * keep, then invokes the cached target with the arguments exactly as given.
    */
   private static void invokeSetClass(final q q, final Class type, final long n,
         final long mask)
   {
      Linkage linkage = Linkage.cells.get(0);
      if (linkage == null)
      {
         try
         {
            // Linking first needs the bootstrap handle, which has its own cell; setClassType() is
            // both the requested type and what Linkage.site checks the target against.
            linkage = Linkage.keep(
                  0,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "S",
                        setClassType()),
                  null);
         }
         catch (final LinkageError le)
         {
            // The error is cached in place of a site, so this cell is never relinked and, if this
            // store wins, later calls rethrow it.
            linkage = Linkage.keep(0, null, le);
         }
      }
      // invokeExact needs the target type to be exactly (q, Class, long, long) returning void, the
      // type already checked at link time.
      try
      {
         ((CallSite) linkage.get()).getTarget().invokeExact(q, type, n, mask);
      }
      catch (final Throwable s)
      {
         // pass rethrows s unchanged, checked or not; the throw only marks the end of the method
         // for the compiler.
         throw Linkage.pass(s);
      }
   }

   /**
    * Cell 1 holds the handle for IndyStringDecoder.a, looked up once and shared by all five call
    * sites.
    */
   private static MethodHandle bootstrapHandle()
   {
      Linkage linkage = Linkage.cells.get(1);
      if (linkage == null)
      {
         try
         {
            linkage = Linkage.keep(1,
                  MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()),
                  null);
         }
         catch (final ReflectiveOperationException e)
         {
            // Turns the reflective failure into the matching LinkageError so it is cached like
            // other link failures.
            linkage = Linkage.keep(1, null, Linkage.failure(e));
         }
         catch (final LinkageError bme)
         {
            linkage = Linkage.keep(1, null, bme);
         }
      }
      return (MethodHandle) linkage.get();
   }

   private static MethodType bootstrapType()
   {
      // The standard invokedynamic bootstrap shape; findStatic fails unless IndyStringDecoder.a
      // has exactly this type.
      return MethodType.methodType(CallSite.class,
            new Class[] { MethodHandles.Lookup.class, String.class,
                  MethodType.class });
   }

   private static MethodType setClassType()
   {
      // Must match the static types passed to invokeExact in invokeSetClass.
      return MethodType.methodType(Void.TYPE,
            new Class[] { q.class, Class.class, Long.TYPE, Long.TYPE });
   }

   /**
    * Same pattern as invokeSetClass, for the Consumer, in cell 2.
    */
   private static void invokeSetConsumer(final q q, final Consumer consumer, final long n,
         final long mask)
   {
      Linkage linkage = Linkage.cells.get(2);
      if (linkage == null)
      {
         try
         {
            linkage = Linkage.keep(
                  2,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "S",
                        setConsumerType()),
                  null);
         }
         catch (final LinkageError le)
         {
            linkage = Linkage.keep(2, null, le);
         }
      }
      try
      {
         ((CallSite) linkage.get()).getTarget().invokeExact(q, consumer, n, mask);
      }
      catch (final Throwable s)
      {
         throw Linkage.pass(s);
      }
   }

   private static MethodType setConsumerType()
   {
      // Must match the static types passed to invokeExact in invokeSetConsumer.
      return MethodType
            .methodType(Void.TYPE,
                  new Class[] { q.class, Consumer.class,
                        Long.TYPE, Long.TYPE });
   }

   /**
    * This site takes the Consumer, not a q, as its first argument; it lives in cell 3.
    */
   private static void invokeAccept(final Consumer c, final Object o, final long n,
         final long mask)
   {
      Linkage linkage = Linkage.cells.get(3);
      if (linkage == null)
      {
         try
         {
            linkage = Linkage.keep(
                  3,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j",
                        acceptType()),
                  null);
         }
         catch (final LinkageError le)
         {
            linkage = Linkage.keep(3, null, le);
         }
      }
      try
      {
         ((CallSite) linkage.get()).getTarget().invokeExact(c, o, n, mask);
      }
      catch (final Throwable s)
      {
         throw Linkage.pass(s);
      }
   }

   private static MethodType acceptType()
   {
      // (Consumer, Object, long, long) returning void, exactly the types invokeAccept passes.
      return MethodType.methodType(Void.TYPE,
            new Class[] { Consumer.class, Object.class, Long.TYPE, Long.TYPE });
   }

   /**
    * Reads the Consumer site in cell 4; the (Consumer) cast sets the return type invokeExact
    * checks, which must equal getConsumerType()'s.
    */
   private static Consumer invokeGetConsumer(final q q, final long n, final long mask)
   {
      Linkage linkage = Linkage.cells.get(4);
      if (linkage == null)
      {
         try
         {
            linkage = Linkage.keep(
                  4,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7",
                        getConsumerType()),
                  null);
         }
         catch (final LinkageError le)
         {
            linkage = Linkage.keep(4, null, le);
         }
      }
      try
      {
         return (Consumer) ((CallSite) linkage.get()).getTarget()
               .invokeExact(q, n, mask);
      }
      catch (final Throwable s)
      {
         throw Linkage.pass(s);
      }
   }

   private static MethodType getConsumerType()
   {
      // (q, long, long) returning Consumer.
      return MethodType.methodType(Consumer.class,
            new Class[] { q.class, Long.TYPE, Long.TYPE });
   }

   /**
    * Reads the Class site in cell 5, with the (Class) cast matching getClassType()'s return type.
    */
   private static Class invokeGetClass(final q q, final long n, final long mask)
   {
      Linkage linkage = Linkage.cells.get(5);
      if (linkage == null)
      {
         try
         {
            linkage = Linkage.keep(
                  5,
                  Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7",
                        getClassType()),
                  null);
         }
         catch (final LinkageError le)
         {
            linkage = Linkage.keep(5, null, le);
         }
      }
      try
      {
         return (Class) ((CallSite) linkage.get()).getTarget()
               .invokeExact(q, n, mask);
      }
      catch (final Throwable s)
      {
         throw Linkage.pass(s);
      }
   }

   private static MethodType getClassType()
   {
      // (q, long, long) returning Class.
      return MethodType.methodType(Class.class,
            new Class[] { q.class, Long.TYPE, Long.TYPE });
   }

   // lazily linked call sites and handles, one cell each
   private static final class Linkage
   {
      /**
       * Indices 0 to 5 are the sites above, with 1 for the bootstrap handle; a new site needs a
       * new index and a larger array.
       */
      static final AtomicReferenceArray<Linkage> cells =
            new AtomicReferenceArray<Linkage>(6);
      final Object value;
      final LinkageError error;

      Linkage(final Object value, final LinkageError error)
      {
         this.value = value;
         this.error = error;
      }

      /**
       * Only the first store into an empty cell wins; every caller returns the cell's contents, so
       * concurrent linkers share one result.
       */
      static Linkage keep(final int cell, final Object value, final LinkageError error)
      {
         Linkage.cells.compareAndSet(cell, null, new Linkage(
               value, error));
         return Linkage.cells.get(cell);
      }

      /**
       * A cached failure is rethrown on every call; otherwise the stored handle or call site is
       * returned for the caller to cast.
       */
      Object get()
      {
         if (this.error != null) throw this.error;
         return this.value;
      }

      /**
       * Calls the bootstrap with (lookup, name, type) and accepts only a CallSite whose target
       * type equals arguments[2].
       */
      static Object site(final MethodHandle bootstrap, final Object... arguments)
      {
         try
         {
            final Object object = bootstrap.invokeWithArguments(arguments);
            if (!(object instanceof CallSite)) throw new ClassCastException();
            // A type mismatch fails here at link time rather than later at invokeExact.
            if (((CallSite) object).getTarget().type().equals(arguments[2]))
               return object;
            throw new WrongMethodTypeException();
         }
         catch (final Error e)
         {
            // Errors pass unwrapped so callers can cache LinkageErrors; other Throwables become a
            // BootstrapMethodError.
            throw e;
         }
         catch (final Throwable t)
         {
            throw new BootstrapMethodError(t);
         }
      }

      /**
       * Needs a bootstrap taking Lookup first and at least two parameters; its result passes
       * through an identity handle for the class in arguments[2], which throws if it cannot be
       * converted.
       */
      static Object constant(final MethodHandle bootstrap, final Object... arguments)
      {
         try
         {
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
               throw new BootstrapMethodError();
            return MethodHandles.identity((Class) arguments[2]).invoke(
                  bootstrap.invokeWithArguments(arguments));
         }
         catch (final Error e)
         {
            throw e;
         }
         catch (final Throwable t)
         {
            throw new BootstrapMethodError(t);
         }
      }

      /**
       * Returns a LinkageError cause as is; otherwise maps the reflective failure to a
       * LinkageError subclass.
       */
      static LinkageError failure(final ReflectiveOperationException thrown)
      {
         if (thrown.getCause() instanceof LinkageError)
            return (LinkageError) thrown.getCause();
         // Fallback type; the distinct access, missing-method and missing-field exceptions each
         // replace it with their own error.
         LinkageError t = new IncompatibleClassChangeError(thrown.getMessage());
         if (thrown instanceof IllegalAccessException)
            t = new IllegalAccessError(thrown.getMessage());
         if (thrown instanceof NoSuchMethodException)
            t = new NoSuchMethodError(thrown.getMessage());
         if (thrown instanceof NoSuchFieldException)
            t = new NoSuchFieldError(thrown.getMessage());
         // Keeps the original failure in the chain: thrown's cause if present, else thrown.
         t.initCause((thrown.getCause() != null) ? thrown.getCause() : thrown);
         return t;
      }

      /**
       * The erased cast lets any Throwable, checked ones included, escape unwrapped; the method
       * never returns normally.
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(final Throwable t)
            throws T
      {
         throw (T) t;
      }
   }
}
