package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import welnoren.IndyStringDecoder;

/**
 * Every helper below links its call site on first use and caches the result, or the LinkageError,
 * in a fixed slot of Linkage.cells. Slots 0 to 10 each belong to exactly one helper, so a new
 * helper needs a new slot and a larger array.
 */
public class P {
  /**
   * Parses lines of the form {@code TYPE[:LEVEL[:SECONDS]]} into potion effects.
   * Level defaults to 2 and duration to {@link Integer#MAX_VALUE} ticks.
   */
  public static List a(long paramLong, List paramList, byte paramByte) {
    // The byte enters as its unsigned value in the low 8 bits, and the top 8 bits of paramLong are
    // dropped; for example paramLong 1 and paramByte -1 give 0x1FF (511).
    long l = paramLong << 8L | (long)paramByte << 56L >>> 56L;
    boolean bool = checkFlag(114909027229711334L, l);
    ArrayList<Object> arrayList = new ArrayList<>();
    // With the flag clear, a null list yields an empty list rather than an exception.
    if (!bool && paramList == null)
      return arrayList;
    // The same derived key l goes to every linked call in this method.
    Iterator<?> iterator = iteratorOf(paramList, 103125857761513184L, l);
    if (bool) {
      // in this mode the lines are only split, never applied; an empty line ends in a ClassCastException
      while (true) {
        String[] arrayOfString = split((String)next(iterator, 132260903300165258L, l), ":", 127135804110900729L, l);
        if (arrayOfString.length == 0)
          split((String)(Object)arrayList, ":", 127135804110900729L, l);
      }
    }
    while (hasNext(iterator, 106269965234865608L, l)) {
      String str = (String)next(iterator, 132260903300165258L, l);
      String[] arrayOfString = split(str, ":", 127135804110900729L, l);
      // A line whose split yields no fields adds nothing and is skipped without error.
      if (arrayOfString.length > 0) {
        // Only the first field is normalized before the type lookup; level and seconds are parsed
        // as given.
        PotionEffectType potionEffectType = effectTypeOf(normalize(arrayOfString[0], 123164618944557284L, l), 88236208420437870L, l);
        // Level 2 becomes amplifier 1 below, since PotionEffect amplifiers start at 0.
        int level = 2;
        // Without a seconds field the effect lasts Integer.MAX_VALUE ticks; a given value is
        // seconds times 20, so "SPEED:2:30" lasts 600 ticks, and more than 107374182 seconds
        // exceeds the int range.
        int duration = Integer.MAX_VALUE;
        if (arrayOfString.length >= 2)
          level = parseLevel(arrayOfString[1], 129013533077141269L, l);
        // the duration field is optional only for a positive key
        if (arrayOfString.length >= ((paramLong > 0L) ? 3 : 0))
          duration = parseDuration(arrayOfString[2], 129013533077141269L, l) * 20;
        // The level is stored minus one: "SPEED:3" gives amplifier 2.
        addEffect(arrayList, new PotionEffect(potionEffectType, duration, level - 1), 100226913247467745L, l);
      }
    }
    if (paramByte < 0)
      // a negative salt fails here with a ClassCastException
      split((String)(Object)arrayList, ":", 127135804110900729L, l);
    return arrayList;
  }
  
  /**
   * Links slot 2 on first use; once a call site or an error is cached, later calls never retry the
   * link.
   */
  private static Iterator iteratorOf(List paramList, long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(2);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = iteratorOfType();
        linkage = Linkage.keep(2, Linkage.site(methodHandle, new Object[] { lookup, "j", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(2, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      // invokeExact needs the static argument and result types here to match iteratorOfType
      // exactly, including the Iterator cast.
      return (Iterator)callSite.getTarget().invokeExact(paramList, paramLong1, paramLong2);
    } catch (Throwable throwable) {
      // Linkage.pass always throws, so this cast never runs and checked throwables from the target
      // leave undeclared.
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  /**
   * Each of these type builders must match its helper's invokeExact call parameter for parameter;
   * changing one side alone fails with WrongMethodTypeException.
   */
  private static MethodType iteratorOfType() {
    Class<?>[] arrayOfClass = new Class[3];
    arrayOfClass[0] = List.class;
    arrayOfClass[1] = long.class;
    arrayOfClass[2] = long.class;
    return MethodType.methodType(Iterator.class, arrayOfClass);
  }
  
  /**
   * Shares the name and type of parseDuration but keeps its own slot 8, so the two sites link
   * separately.
   */
  private static int parseLevel(String paramString, long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(8);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = intParseType();
        linkage = Linkage.keep(8, Linkage.site(methodHandle, new Object[] { lookup, "\u00fe", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(8, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      return (int)callSite.getTarget().invokeExact(paramString, paramLong1, paramLong2);
    } catch (Throwable throwable) {
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  private static PotionEffectType effectTypeOf(String paramString, long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(6);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = effectTypeOfType();
        linkage = Linkage.keep(6, Linkage.site(methodHandle, new Object[] { lookup, "\u00fe", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(6, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      return (PotionEffectType)callSite.getTarget().invokeExact(paramString, paramLong1, paramLong2);
    } catch (Throwable throwable) {
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  private static boolean addEffect(List paramList, Object paramObject, long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(10);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = addEffectType();
        linkage = Linkage.keep(10, Linkage.site(methodHandle, new Object[] { lookup, "j", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(10, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      return (boolean)callSite.getTarget().invokeExact(paramList, paramObject, paramLong1, paramLong2);
    } catch (Throwable throwable) {
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  private static MethodType addEffectType() {
    Class<?>[] arrayOfClass = new Class[4];
    arrayOfClass[0] = List.class;
    arrayOfClass[1] = Object.class;
    arrayOfClass[2] = long.class;
    arrayOfClass[3] = long.class;
    return MethodType.methodType(boolean.class, arrayOfClass);
  }
  
  private static boolean checkFlag(long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(0);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = checkFlagType();
        linkage = Linkage.keep(0, Linkage.site(methodHandle, new Object[] { lookup, "T", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(0, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      return (boolean)callSite.getTarget().invokeExact(paramLong1, paramLong2);
    } catch (Throwable throwable) {
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  private static int parseDuration(String paramString, long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(9);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = intParseType();
        linkage = Linkage.keep(9, Linkage.site(methodHandle, new Object[] { lookup, "\u00fe", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(9, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      return (int)callSite.getTarget().invokeExact(paramString, paramLong1, paramLong2);
    } catch (Throwable throwable) {
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  /**
   * The exact signature the static method a of aa must have for findStatic to resolve it.
   */
  private static MethodType bootstrapType() {
    Class<?>[] arrayOfClass = new Class[3];
    arrayOfClass[0] = MethodHandles.Lookup.class;
    arrayOfClass[1] = String.class;
    arrayOfClass[2] = MethodType.class;
    return MethodType.methodType(CallSite.class, arrayOfClass);
  }
  
  private static boolean hasNext(Iterator paramIterator, long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(3);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = hasNextType();
        linkage = Linkage.keep(3, Linkage.site(methodHandle, new Object[] { lookup, "j", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(3, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      return (boolean)callSite.getTarget().invokeExact(paramIterator, paramLong1, paramLong2);
    } catch (Throwable throwable) {
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  /**
   * Used by both parseLevel and parseDuration.
   */
  private static MethodType intParseType() {
    Class<?>[] arrayOfClass = new Class[3];
    arrayOfClass[0] = String.class;
    arrayOfClass[1] = long.class;
    arrayOfClass[2] = long.class;
    return MethodType.methodType(int.class, arrayOfClass);
  }
  
  private static String normalize(String paramString, long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(7);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = normalizeType();
        linkage = Linkage.keep(7, Linkage.site(methodHandle, new Object[] { lookup, "j", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(7, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      return (String)callSite.getTarget().invokeExact(paramString, paramLong1, paramLong2);
    } catch (Throwable throwable) {
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  private static Object next(Iterator paramIterator, long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(4);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = nextType();
        linkage = Linkage.keep(4, Linkage.site(methodHandle, new Object[] { lookup, "j", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(4, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      return (Object)callSite.getTarget().invokeExact(paramIterator, paramLong1, paramLong2);
    } catch (Throwable throwable) {
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  private static MethodType nextType() {
    Class<?>[] arrayOfClass = new Class[3];
    arrayOfClass[0] = Iterator.class;
    arrayOfClass[1] = long.class;
    arrayOfClass[2] = long.class;
    return MethodType.methodType(Object.class, arrayOfClass);
  }
  
  private static MethodType checkFlagType() {
    Class<?>[] arrayOfClass = new Class[2];
    arrayOfClass[0] = long.class;
    arrayOfClass[1] = long.class;
    return MethodType.methodType(boolean.class, arrayOfClass);
  }
  
  private static MethodType effectTypeOfType() {
    Class<?>[] arrayOfClass = new Class[3];
    arrayOfClass[0] = String.class;
    arrayOfClass[1] = long.class;
    arrayOfClass[2] = long.class;
    return MethodType.methodType(PotionEffectType.class, arrayOfClass);
  }
  
  private static String[] split(String paramString1, String paramString2, long paramLong1, long paramLong2) {
    MethodHandle methodHandle;
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(5);
    if (linkage == null)
      try {
        methodHandle = bootstrapHandle();
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        MethodType methodType = splitType();
        linkage = Linkage.keep(5, Linkage.site(methodHandle, new Object[] { lookup, "j", methodType }), null);
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(5, null, linkageError);
      }  
    try {
      CallSite callSite = (CallSite)linkage.get();
      return (String[])callSite.getTarget().invokeExact(paramString1, paramString2, paramLong1, paramLong2);
    } catch (Throwable throwable) {
      throw (RuntimeException)Linkage.pass(throwable);
    } 
  }
  
  private static MethodType splitType() {
    Class<?>[] arrayOfClass = new Class[4];
    arrayOfClass[0] = String.class;
    arrayOfClass[1] = String.class;
    arrayOfClass[2] = long.class;
    arrayOfClass[3] = long.class;
    return MethodType.methodType(String[].class, arrayOfClass);
  }
  
  private static MethodType normalizeType() {
    Class<?>[] arrayOfClass = new Class[3];
    arrayOfClass[0] = String.class;
    arrayOfClass[1] = long.class;
    arrayOfClass[2] = long.class;
    return MethodType.methodType(String.class, arrayOfClass);
  }
  
  private static MethodType hasNextType() {
    Class<?>[] arrayOfClass = new Class[3];
    arrayOfClass[0] = Iterator.class;
    arrayOfClass[1] = long.class;
    arrayOfClass[2] = long.class;
    return MethodType.methodType(boolean.class, arrayOfClass);
  }
  
  /**
   * Resolves the static method a of aa once and caches it in slot 1; a lookup failure is turned
   * into a LinkageError and cached, so every later link attempt rethrows it.
   */
  private static MethodHandle bootstrapHandle() {
    AtomicReferenceArray<Linkage> atomicReferenceArray = Linkage.cells;
    Linkage linkage = atomicReferenceArray.get(1);
    if (linkage == null)
      try {
        MethodHandles.Lookup lookup = MethodHandles.lookup();
        Class<IndyStringDecoder> clazz = IndyStringDecoder.class;
        MethodType methodType = bootstrapType();
        MethodHandle methodHandle = lookup.findStatic(clazz, "a", methodType);
        linkage = Linkage.keep(1, methodHandle, null);
      } catch (ReflectiveOperationException reflectiveOperationException) {
        linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
      } catch (LinkageError linkageError) {
        linkage = Linkage.keep(1, null, linkageError);
      }  
    return (MethodHandle)linkage.get();
  }
  
  /**
   * Holds either a linked value or the LinkageError raised while linking, never both.
   */
  private static final class Linkage {
    final Object value;
    
    final LinkageError error;
    
    /**
     * One slot per helper; each is written once by keep and never cleared.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(11);
    
    Linkage(Object param1Object, LinkageError param1LinkageError) {
      this.value = param1Object;
      this.error = param1LinkageError;
    }
    
    static Linkage keep(int param1Int, Object param1Object, LinkageError param1LinkageError) {
      // Only the first writer wins a race; the others return the stored entry, so all threads
      // share one call site per slot.
      cells.compareAndSet(param1Int, (Linkage)null, new Linkage(param1Object, param1LinkageError));
      return cells.get(param1Int);
    }
    
    Object get() {
      // A cached failure is rethrown on every call rather than retried.
      if (this.error != null)
        throw this.error; 
      return this.value;
    }
    
    static Object site(MethodHandle param1MethodHandle, Object... param1VarArgs) {
      try {
        Object object = param1MethodHandle.invokeWithArguments(param1VarArgs);
        // The bootstrap must return a CallSite whose target type equals the requested MethodType,
        // because callers invoke it with invokeExact.
        if (!(object instanceof CallSite))
          throw new ClassCastException(); 
        if (!((CallSite)object).getTarget().type().equals(param1VarArgs[2]))
          throw new WrongMethodTypeException(); 
        return object;
      } catch (Error error) {
        throw error;
      } catch (Throwable throwable) {
        throw new BootstrapMethodError(throwable);
      } 
    }
    
    /**
     * Requires a handle taking a Lookup first and at least two parameters; its result is cast to
     * the class in the third argument through an identity handle.
     */
    static Object constant(MethodHandle param1MethodHandle, Object... param1VarArgs) {
      try {
        if (param1MethodHandle.type().parameterCount() < 2 || param1MethodHandle
          .type().parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError(); 
        return MethodHandles.identity((Class)param1VarArgs[2]).invoke(param1MethodHandle.invokeWithArguments(param1VarArgs));
      } catch (Error error) {
        throw error;
      } catch (Throwable throwable) {
        throw new BootstrapMethodError(throwable);
      } 
    }
    
    /**
     * Converts a reflective failure into the matching LinkageError: a LinkageError cause is
     * returned as is, otherwise IllegalAccess, NoSuchMethod and NoSuchField map to their Error
     * forms and anything else to IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException param1ReflectiveOperationException) {
      if (param1ReflectiveOperationException.getCause() instanceof LinkageError)
        return (LinkageError)param1ReflectiveOperationException.getCause(); 
      LinkageError linkageError = new IncompatibleClassChangeError(param1ReflectiveOperationException.getMessage());
      if (param1ReflectiveOperationException instanceof IllegalAccessException)
        linkageError = new IllegalAccessError(param1ReflectiveOperationException.getMessage()); 
      if (param1ReflectiveOperationException instanceof NoSuchMethodException)
        linkageError = new NoSuchMethodError(param1ReflectiveOperationException.getMessage()); 
      if (param1ReflectiveOperationException instanceof NoSuchFieldException)
        linkageError = new NoSuchFieldError(param1ReflectiveOperationException.getMessage()); 
      // The original cause, or the exception itself when it has none, is kept as the cause.
      linkageError.initCause((param1ReflectiveOperationException
          .getCause() == null) ? param1ReflectiveOperationException : param1ReflectiveOperationException
          .getCause());
      return linkageError;
    }
    
    /**
     * Rethrows any throwable unchecked; the generic cast is erased, so nothing is converted and
     * checked exceptions escape without being declared.
     */
    static <T extends Throwable> RuntimeException pass(Throwable param1Throwable) throws T {
      throw (T)param1Throwable;
    }
  }
}
