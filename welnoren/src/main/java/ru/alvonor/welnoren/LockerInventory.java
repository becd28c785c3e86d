/*
 * Builds a player's Inventory for a Bukkit server through a chain of dynamically linked call
 * sites, and checks an InventoryType against a List obtained at run time; both methods named a
 * implement C. Each private helper links one call site on first use, through the bootstrap method
 * a of IndyStringDecoder, and then calls that site's target with invokeExact, so the real work
 * happens in those targets and not in this class. Every helper gets a site id and the caller's
 * 64-bit key as its last two arguments. Linked sites and linkage failures are cached in the 26
 * static cells of CallSiteLinker, which all instances and threads share.
 */
package ru.alvonor.welnoren;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

import welnoren.IndyStringDecoder;

public class LockerInventory implements C {

	/**
	 * Built once, during class initialization: nine InventoryType values, each from its own site
	 * in cells 2 to 10, go with a site id and key to the site in cell 0, and that site's
	 * ImmutableList becomes this constant. A failure in any of these sites stops the class from
	 * initializing.
	 */
	private static final List SLOTS = createSlotList(
			lookupType1(-6715389929199781147L, 46225374224964L),
			lookupType2(-6701603612335635129L, 46225374224964L),
			lookupType3(-6712228621607916259L, 46225374224964L),
			lookupType4(-6735338360740835609L, 46225374224964L),
			lookupType5(-6767270701530833606L, 46225374224964L),
			lookupType6(-6703895481554872453L, 46225374224964L),
			lookupType7(-6758776041101804881L, 46225374224964L),
			lookupType8(-6705700837679165566L, 46225374224964L),
			lookupType9(-6758996929028134467L, 46225374224964L),
			-6704663250470936310L,
			46225374224964L);

	public static boolean enabled;

	/**
	 * Runs the sites in a fixed order: registry lookup, flag read, inventory type, title,
	 * inventory creation, action lookup, action map, fill, open, and then an int check that
	 * decides whether the flag is written back. Both exits return the same Inventory, and
	 * exceptions from any site propagate unchanged through rethrow.
	 */
	@Override
	public Inventory a(short keyHigh, t manager, short keyMiddle, int keyLow, Player player) {
	      // The three key parts form one call key; each call below gets its arguments from a masked copy of it
	      long key = (long)keyHigh << 48 | (long)keyMiddle << 48 >>> 16 | (long)keyLow << 32 >>> 32;
	      // key holds keyHigh in bits 48 to 63, keyMiddle in bits 32 to 47 and keyLow in bits 0 to
	      // 31. The unsigned shifts stop sign extension, so keyHigh 1, keyMiddle -1 and keyLow 3
	      // give 0x0001FFFF00000003.
	      long mapKey = key ^ 0x40c1ba6bdf3fL;
	      // mapInt takes bits 32 to 63, mapShort bits 16 to 31 and mapChar bits 0 to 15. Shifting
	      // left drops the higher bits and the unsigned right shift drops the lower ones, so x <<
	      // 32 >>> 48 keeps the 16 bits just below the top 32.
	      int mapInt = (int)(mapKey >>> 32);
	      int mapShort = (int)(mapKey << 32 >>> 48);
	      int mapChar = (int)(mapKey << 48 >>> 48);
	      // Same layout as the map fields: titleInt takes bits 32 to 63, titleFirstChar bits 16 to
	      // 31 and titleSecondChar bits 0 to 15.
	      long titleKey = key ^ 0x1f0bcf8a2f06L;
	      int titleInt = (int)(titleKey >>> 32);
	      int titleFirstChar = (int)(titleKey << 32 >>> 48);
	      int titleSecondChar = (int)(titleKey << 48 >>> 48);
	      // This order differs from the map fields: fillShort takes bits 48 to 63, fillChar bits
	      // 32 to 47 and fillInt bits 0 to 31. The order must match fillType.
	      long fillKey = key ^ 0x12fd2a4943fcL;
	      int fillShort = (int)(fillKey >>> 48);
	      int fillChar = (int)(fillKey << 16 >>> 48);
	      int fillInt = (int)(fillKey << 32 >>> 32);
	      // typeByte is the top 8 bits, 0 to 255 before the byte cast turns 128 to 255 negative.
	      // typeLong is the low 56 bits.
	      long typeKey = key ^ 0x6cb13d408914L;
	      int typeByte = (int)(typeKey >>> 56);
	      long typeLong = typeKey << 8 >>> 8;
	      // The three parts cover all 64 bits once: bits 56 to 63, then 24 to 55, then 0 to 23.
	      // For a registryKey of 0x0102030405060708 they are 0x01, 0x02030405 and 0x060708.
	      long registryKey = key ^ 0x67440b8d2e7dL;
	      int registryByte = (int)(registryKey >>> 56);
	      int registryInt = (int)(registryKey << 8 >>> 32);
	      int registryExtra = (int)(registryKey << 40 >>> 40);
	      // actionChar takes bits 48 to 63, actionInt bits 16 to 47 and actionShort bits 0 to 15.
	      long actionKey = key ^ 0xc8ae1b827a6L;
	      int actionChar = (int)(actionKey >>> 48);
	      int actionInt = (int)(actionKey << 16 >>> 32);
	      int actionShort = (int)(actionKey << 48 >>> 48);
	      // Must run before the action lookup, because the r it returns is the first argument to
	      // findAction.
	      r registry = findRegistry(manager, (byte)registryByte, registryInt, registryExtra, -2927475866535858464L, key);
	      // The flag is read before anything is built, and this early value is the one negated at
	      // the end.
	      boolean flag = readFlag(-2892269886775897633L, key);
	      // Java evaluates arguments left to right, so the type site (cell 14) runs before the
	      // title sites (16, then 15). The player is passed as the InventoryHolder, which Bukkit's
	      // Player extends. The applied Function's result is cast to String, which throws
	      // ClassCastException if the site returns anything else.
	      Inventory inventory = createInventory(player, inventoryTypeOf(manager, (byte)typeByte, typeLong, -2954135598197794793L, key), (String)applyFunction(titleFunction(manager, titleInt, (char)titleFirstChar, (char)titleSecondChar, -2930779887234774242L, key), player, -2947907853762574351L, key), -2928409014139899756L, key);
	      // The innermost call runs first: findAction (cell 20) yields an Optional, and
	      // unwrapOptional (19) turns it into the v for actionMap (18). The resulting Map goes
	      // with this instance and the fill fields to fillInventory (17). The cast to v fails if
	      // the unwrapped value has another type.
	      fillInventory(this, inventory, (short)fillShort, (char)fillChar, fillInt, actionMap((v)unwrapOptional(findAction(registry, (char)actionChar, actionInt, player, (short)actionShort, -2884975014003207189L, key), -2905307347191795130L, key), mapInt, (short)mapShort, (char)mapChar, -2898956679658551487L, key), -2935401515020969555L, key);
	      boolean savedFlag = flag;
	      
	      // If openView or readInt throws, the exception leaves the method and the flag is not
	      // written. The SecurityException handler rethrows it unchanged, so it behaves like any
	      // other exception.
	      try {
	    	  openView(player, inventory, -2934225117486784780L, key);
	    	  // A zero from the int site in cell 22 returns here with no flag write; any other
	    	  // value falls through to writeFlag.
	    	  if(readInt(-2897520029277040045L, key) == 0) {
	    		  return inventory;
	    	  }
	      }catch(SecurityException e) {
	    	  throw e;
	      }
	      
	      // Passes the negation of the value read at the start: false if that read gave true.
	      writeFlag(!savedFlag, -2892269886775897633L, key);
	      return inventory;
	}

	/**
	 * Fetches the List from the cell 25 site on every call and asks the cell 24 site whether it
	 * holds type. The type is passed through as is, null included.
	 */
	@Override
	public boolean a(int keyHigh, int keyMiddle, InventoryType type, int keyLow) {
	      // keyHigh fills bits 32 to 63, and only the low 16 bits of keyMiddle and keyLow are
	      // kept, in bits 16 to 31 and 0 to 15. For example, 1, 2 and 3 give 0x0000000100020003.
	      long key = (long)keyHigh << 32 | (long)keyMiddle << 48 >>> 32 | (long)keyLow << 48 >>> 48;
	      return listContains(readList(-1279744391642716701L, key), type, -1281649932987069241L, key);
	}

	/**
	 * Links cell 0 on first use and calls its target with the nine values and two longs.
	 * invokeExact compares the call's static types (nine Object, two long, an ImmutableList
	 * result) with the target's type and throws WrongMethodTypeException on any difference.
	 */
	private static ImmutableList createSlotList(Object type1, Object type2, Object type3, Object type4, Object type5, Object type6, Object type7, Object type8, Object type9, long siteId, long key) {
	      CallSiteLinker linked;
	      // A null cell means not yet linked. Two threads may both link, but keep stores only the
	      // first result and both use that one.
	      if((linked = CallSiteLinker.cells.get(0)) == null) {
	         try {
	            // link calls the bootstrap with this class's lookup, a one-character name and the
	            // wanted type, and rejects a CallSite whose target type differs.
	            linked = CallSiteLinker.keep(0, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "\u00fe", slotListType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(0, (Object)null, error);
	         }
	      }

	      try {
	         // getTarget is read on every call, so a later change of a mutable call site's target
	         // is followed.
	         return (ImmutableList)((CallSite)linked.get()).getTarget().invokeExact(type1, type2, type3, type4, type5, type6, type7, type8, type9, siteId, key);
	      } catch (Throwable thrown) {
	         // rethrow throws the original throwable unchanged, checked or not; the throw keyword
	         // is there only for the compiler's flow analysis.
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	/**
	 * Every helper calls this before linking its own cell. A failure cached in cell 1 is rethrown
	 * here as a LinkageError, which that helper then caches in its own cell as well.
	 */
	private static MethodHandle bootstrapHandle() {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(1)) == null) {
	         try {
	            linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), (LinkageError)null);
	         } catch (ReflectiveOperationException error) {
	            linked = CallSiteLinker.keep(1, (Object)null, CallSiteLinker.failureOf(error));
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(1, (Object)null, error);
	         }
	      }

	      return (MethodHandle)linked.get();
	}

	/**
	 * findStatic looks the bootstrap up by exactly this type. A mismatch gives
	 * NoSuchMethodException, which is cached as NoSuchMethodError.
	 */
	private static MethodType bootstrapType() {
	      Class[] parameters = new Class[3];
	      parameters[0] = MethodHandles.Lookup.class;
	      parameters[1] = String.class;
	      parameters[2] = MethodType.class;
	      return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Parameter order and types must stay in step with the invokeExact call in createSlotList;
	 * link also compares this object with the target's type.
	 */
	private static MethodType slotListType() {
	      Class[] parameters = new Class[11];
	      parameters[0] = Object.class;
	      parameters[1] = Object.class;
	      parameters[2] = Object.class;
	      parameters[3] = Object.class;
	      parameters[4] = Object.class;
	      parameters[5] = Object.class;
	      parameters[6] = Object.class;
	      parameters[7] = Object.class;
	      parameters[8] = Object.class;
	      parameters[9] = Long.TYPE;
	      parameters[10] = Long.TYPE;
	      return MethodType.methodType(ImmutableList.class, parameters);
	}

	/**
	 * lookupType2 to lookupType9 repeat this body and differ only in their cell, 2 here up to 10.
	 * Each has its own cell, so the nine sites link and fail independently even though they ask
	 * for the same name and type.
	 */
	private static InventoryType lookupType1(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(2)) == null) {
	         try {
	            linked = CallSiteLinker.keep(2, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", inventoryTypeFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(2, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	/**
	 * The nine type lookups share this type, so changing it changes what all nine sites must
	 * return.
	 */
	private static MethodType inventoryTypeFromLongsType() {
	      Class[] parameters = new Class[2];
	      parameters[0] = Long.TYPE;
	      parameters[1] = Long.TYPE;
	      return MethodType.methodType(InventoryType.class, parameters);
	}

	/**
	 * Cell 3; same pattern as lookupType1.
	 */
	private static InventoryType lookupType2(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(3)) == null) {
	         try {
	            linked = CallSiteLinker.keep(3, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", inventoryTypeFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(3, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static InventoryType lookupType3(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(4)) == null) {
	         try {
	            linked = CallSiteLinker.keep(4, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", inventoryTypeFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(4, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static InventoryType lookupType4(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(5)) == null) {
	         try {
	            linked = CallSiteLinker.keep(5, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", inventoryTypeFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(5, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static InventoryType lookupType5(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(6)) == null) {
	         try {
	            linked = CallSiteLinker.keep(6, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", inventoryTypeFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(6, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static InventoryType lookupType6(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(7)) == null) {
	         try {
	            linked = CallSiteLinker.keep(7, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", inventoryTypeFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(7, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static InventoryType lookupType7(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(8)) == null) {
	         try {
	            linked = CallSiteLinker.keep(8, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", inventoryTypeFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(8, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static InventoryType lookupType8(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(9)) == null) {
	         try {
	            linked = CallSiteLinker.keep(9, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", inventoryTypeFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(9, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	/**
	 * Cell 10, the last of the nine type cells.
	 */
	private static InventoryType lookupType9(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(10)) == null) {
	         try {
	            linked = CallSiteLinker.keep(10, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", inventoryTypeFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(10, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	/**
	 * Cell 11. The byte and the two ints are the registry fields split from the caller's key, in
	 * registryType's order.
	 */
	private static r findRegistry(t manager, byte byteKey, int intKey, int extraKey, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(11)) == null) {
	         try {
	            linked = CallSiteLinker.keep(11, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", registryType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(11, (Object)null, error);
	         }
	      }

	      try {
	         return (r)((CallSite)linked.get()).getTarget().invokeExact(manager, byteKey, intKey, extraKey, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType registryType() {
	      Class[] parameters = new Class[6];
	      parameters[0] = t.class;
	      parameters[1] = Byte.TYPE;
	      parameters[2] = Integer.TYPE;
	      parameters[3] = Integer.TYPE;
	      parameters[4] = Long.TYPE;
	      parameters[5] = Long.TYPE;
	      return MethodType.methodType(r.class, parameters);
	}

	/**
	 * Cell 12. The caller passes it the same site id it later passes to writeFlag.
	 */
	private static boolean readFlag(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(12)) == null) {
	         try {
	            linked = CallSiteLinker.keep(12, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", booleanFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(12, (Object)null, error);
	         }
	      }

	      try {
	         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType booleanFromLongsType() {
	      Class[] parameters = new Class[2];
	      parameters[0] = Long.TYPE;
	      parameters[1] = Long.TYPE;
	      return MethodType.methodType(Boolean.TYPE, parameters);
	}

	/**
	 * Cell 13, linked under the same one-character name as cell 0 but with a different type.
	 * Holder, type and title are passed in that order.
	 */
	private static Inventory createInventory(InventoryHolder holder, InventoryType type, String title, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(13)) == null) {
	         try {
	            linked = CallSiteLinker.keep(13, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "\u00fe", inventoryFactoryType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(13, (Object)null, error);
	         }
	      }

	      try {
	         return (Inventory)((CallSite)linked.get()).getTarget().invokeExact(holder, type, title, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType inventoryFactoryType() {
	      Class[] parameters = new Class[5];
	      parameters[0] = InventoryHolder.class;
	      parameters[1] = InventoryType.class;
	      parameters[2] = String.class;
	      parameters[3] = Long.TYPE;
	      parameters[4] = Long.TYPE;
	      return MethodType.methodType(Inventory.class, parameters);
	}

	/**
	 * Cell 14. The byte and the 56-bit long are the type fields split from the caller's key.
	 */
	private static InventoryType inventoryTypeOf(t manager, byte byteKey, long longKey, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(14)) == null) {
	         try {
	            linked = CallSiteLinker.keep(14, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", lockTypeType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(14, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryType)((CallSite)linked.get()).getTarget().invokeExact(manager, byteKey, longKey, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType lockTypeType() {
	      Class[] parameters = new Class[5];
	      parameters[0] = t.class;
	      parameters[1] = Byte.TYPE;
	      parameters[2] = Long.TYPE;
	      parameters[3] = Long.TYPE;
	      parameters[4] = Long.TYPE;
	      return MethodType.methodType(InventoryType.class, parameters);
	}

	/**
	 * Cell 15. Its type takes a Guava Function and an Object and returns Object, so the caller
	 * casts the result.
	 */
	private static Object applyFunction(Function function, Object input, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(15)) == null) {
	         try {
	            linked = CallSiteLinker.keep(15, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", unwrapType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(15, (Object)null, error);
	         }
	      }

	      try {
	         return (Object)((CallSite)linked.get()).getTarget().invokeExact(function, input, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType unwrapType() {
	      Class[] parameters = new Class[4];
	      parameters[0] = Function.class;
	      parameters[1] = Object.class;
	      parameters[2] = Long.TYPE;
	      parameters[3] = Long.TYPE;
	      return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Cell 16. The Function it returns is what the caller hands to applyFunction with the player.
	 */
	private static Function titleFunction(t manager, int intKey, char firstChar, char secondChar, long siteId, long key) {
		CallSiteLinker linked;
		if((linked = CallSiteLinker.cells.get(16)) == null) {
			try {
				linked = CallSiteLinker.keep(16, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", makeFunctionType()), (LinkageError)null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.keep(16, (Object)null, error);
			}
		}

	      try {
	         return (Function)((CallSite)linked.get()).getTarget().invokeExact(manager, intKey, firstChar, secondChar, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType makeFunctionType() {
	      Class[] parameters = new Class[6];
	      parameters[0] = t.class;
	      parameters[1] = Integer.TYPE;
	      parameters[2] = Character.TYPE;
	      parameters[3] = Character.TYPE;
	      parameters[4] = Long.TYPE;
	      parameters[5] = Long.TYPE;
	      return MethodType.methodType(Function.class, parameters);
	}

	/**
	 * Cell 17. The call is a statement, so invokeExact is typed void, which matches Void.TYPE in
	 * fillType.
	 */
	private static void fillInventory(C menu, Inventory inventory, short shortKey, char charKey, int intKey, Map actions, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(17)) == null) {
	         try {
	            linked = CallSiteLinker.keep(17, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", fillType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(17, (Object)null, error);
	         }
	      }

	      try {
	         ((CallSite)linked.get()).getTarget().invokeExact(menu, inventory, shortKey, charKey, intKey, actions, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType fillType() {
	      Class[] parameters = new Class[8];
	      parameters[0] = C.class;
	      parameters[1] = Inventory.class;
	      parameters[2] = Short.TYPE;
	      parameters[3] = Character.TYPE;
	      parameters[4] = Integer.TYPE;
	      parameters[5] = Map.class;
	      parameters[6] = Long.TYPE;
	      parameters[7] = Long.TYPE;
	      return MethodType.methodType(Void.TYPE, parameters);
	}

	/**
	 * Cell 18. Combines the unwrapped v with three key fields into the Map given to fillInventory.
	 */
	private static Map actionMap(v action, int intKey, short shortKey, char charKey, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(18)) == null) {
	         try {
	            linked = CallSiteLinker.keep(18, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", clickMapType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(18, (Object)null, error);
	         }
	      }

	      try {
	         return (Map)((CallSite)linked.get()).getTarget().invokeExact(action, intKey, shortKey, charKey, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType clickMapType() {
	      Class[] parameters = new Class[6];
	      parameters[0] = v.class;
	      parameters[1] = Integer.TYPE;
	      parameters[2] = Short.TYPE;
	      parameters[3] = Character.TYPE;
	      parameters[4] = Long.TYPE;
	      parameters[5] = Long.TYPE;
	      return MethodType.methodType(Map.class, parameters);
	}

	/**
	 * Cell 19. Takes java.util.Optional, not Guava's, and returns Object, which the caller casts
	 * to v.
	 */
	private static Object unwrapOptional(Optional optional, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(19)) == null) {
	         try {
	            linked = CallSiteLinker.keep(19, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", optionalType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(19, (Object)null, error);
	         }
	      }

	      try {
	         return (Object)((CallSite)linked.get()).getTarget().invokeExact(optional, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType optionalType() {
	      Class[] parameters = new Class[3];
	      parameters[0] = Optional.class;
	      parameters[1] = Long.TYPE;
	      parameters[2] = Long.TYPE;
	      return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Cell 20. The argument order (r, char, int, Player, short) must match optionalFinderType one
	 * for one.
	 */
	private static Optional findAction(r registry, char charKey, int intKey, Player player, short shortKey, long siteId, long key) {
		CallSiteLinker linked;
		if((linked = CallSiteLinker.cells.get(20)) == null) {
			try {
				linked = CallSiteLinker.keep(20, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", optionalFinderType()), (LinkageError)null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.keep(20, (Object)null, error);
			}
		}

	      try {
	         return (Optional)((CallSite)linked.get()).getTarget().invokeExact(registry, charKey, intKey, player, shortKey, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType optionalFinderType() {
	      Class[] parameters = new Class[7];
	      parameters[0] = r.class;
	      parameters[1] = Character.TYPE;
	      parameters[2] = Integer.TYPE;
	      parameters[3] = Player.class;
	      parameters[4] = Short.TYPE;
	      parameters[5] = Long.TYPE;
	      parameters[6] = Long.TYPE;
	      return MethodType.methodType(Optional.class, parameters);
	}

	/**
	 * Cell 21. The caller does not keep the returned InventoryView.
	 */
	private static InventoryView openView(Player player, Inventory inventory, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(21)) == null) {
	         try {
	            linked = CallSiteLinker.keep(21, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", openViewType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(21, (Object)null, error);
	         }
	      }

	      try {
	         return (InventoryView)((CallSite)linked.get()).getTarget().invokeExact(player, inventory, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType openViewType() {
	      Class[] parameters = new Class[4];
	      parameters[0] = Player.class;
	      parameters[1] = Inventory.class;
	      parameters[2] = Long.TYPE;
	      parameters[3] = Long.TYPE;
	      return MethodType.methodType(InventoryView.class, parameters);
	}

	/**
	 * Cell 22. The caller only tests whether the result is zero.
	 */
	private static int readInt(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(22)) == null) {
	         try {
	            linked = CallSiteLinker.keep(22, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", intFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(22, (Object)null, error);
	         }
	      }

	      try {
	         return (int)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType intFromLongsType() {
	      Class[] parameters = new Class[2];
	      parameters[0] = Long.TYPE;
	      parameters[1] = Long.TYPE;
	      return MethodType.methodType(Integer.TYPE, parameters);
	}

	/**
	 * Cell 23, the only site here linked under the name D. Like fillInventory, it returns nothing.
	 */
	private static void writeFlag(boolean value, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(23)) == null) {
	         try {
	            linked = CallSiteLinker.keep(23, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "D", applyFlagType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(23, (Object)null, error);
	         }
	      }

	      try {
	         ((CallSite)linked.get()).getTarget().invokeExact(value, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType applyFlagType() {
	      Class[] parameters = new Class[3];
	      parameters[0] = Boolean.TYPE;
	      parameters[1] = Long.TYPE;
	      parameters[2] = Long.TYPE;
	      return MethodType.methodType(Void.TYPE, parameters);
	}

	/**
	 * Cell 24. Receives the List and the InventoryType typed as List and Object, as containsType
	 * declares.
	 */
	private static boolean listContains(List list, Object element, long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(24)) == null) {
	         try {
	            linked = CallSiteLinker.keep(24, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "j", containsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(24, (Object)null, error);
	         }
	      }

	      try {
	         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(list, element, siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType containsType() {
	      Class[] parameters = new Class[4];
	      parameters[0] = List.class;
	      parameters[1] = Object.class;
	      parameters[2] = Long.TYPE;
	      parameters[3] = Long.TYPE;
	      return MethodType.methodType(Boolean.TYPE, parameters);
	}

	/**
	 * Cell 25, the last index of the array. Every check calls it, and nothing here caches its
	 * List.
	 */
	private static List readList(long siteId, long key) {
	      CallSiteLinker linked;
	      if((linked = CallSiteLinker.cells.get(25)) == null) {
	         try {
	            linked = CallSiteLinker.keep(25, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "T", listFromLongsType()), (LinkageError)null);
	         } catch (LinkageError error) {
	            linked = CallSiteLinker.keep(25, (Object)null, error);
	         }
	      }

	      try {
	         return (List)((CallSite)linked.get()).getTarget().invokeExact(siteId, key);
	      } catch (Throwable thrown) {
	         throw CallSiteLinker.rethrow(thrown);
	      }
	}

	private static MethodType listFromLongsType() {
	      Class[] parameters = new Class[2];
	      parameters[0] = Long.TYPE;
	      parameters[1] = Long.TYPE;
	      return MethodType.methodType(List.class, parameters);
	}

	// Lazily linked dynamic call sites, one cell per site; a linkage failure is cached and rethrown
	private static final class CallSiteLinker {

		/**
		 * Holds 26 cells, indexed 0 to 25: cell 1 holds the bootstrap handle and each other cell
		 * holds one site. A new site needs a new index and a larger array, since index 26 throws
		 * IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray(26);
		/**
		 * In every keep call shown, either value is non-null and error is null, or value is null
		 * and error is set.
		 */
		final Object value;
		final LinkageError error;

		CallSiteLinker(Object value, LinkageError error) {
		      this.value = value;
		      this.error = error;
		}

		/**
		 * compareAndSet lets only the first result for an index stick, and the method returns
		 * whatever the cell then holds. A thread that lost the race gets the winner's entry, which
		 * may be a failure even though its own link succeeded, or the reverse.
		 */
		static CallSiteLinker keep(int index, Object value, LinkageError error) {
		      cells.compareAndSet(index, null, new CallSiteLinker(value, error));
		      return (CallSiteLinker)cells.get(index);
		}

		/**
		 * Once a failure is stored, every later use of that cell throws the same error object.
		 */
		Object get() {
		      if(this.error != null) {
		    	  throw this.error;
		      } else {
		    	  return this.value;
		      }
		}

		/**
		 * params must be lookup, name and MethodType in that order, because the check below reads
		 * params[2]. The ClassCastException and WrongMethodTypeException thrown inside are caught
		 * below and wrapped in BootstrapMethodError, so callers only ever see Errors.
		 */
		static Object link(MethodHandle handle, Object... params) {
		      try {
		    	  Object made = handle.invokeWithArguments(params);
		    	  if(!(made instanceof CallSite)) {
		    		  throw new ClassCastException();
		    	  } else if(!((CallSite)made).getTarget().type().equals(params[2])) {
		    		  throw new WrongMethodTypeException();
		    	  } else {
		    		  return made;
		    	  }
		      } catch (Error error) {
		    	  throw error;
		      } catch (Throwable thrown) {
		    	  throw new BootstrapMethodError(thrown);
		      }
		}

		/**
		 * Requires a handle with at least two parameters whose first is Lookup. It passes the
		 * handle's result through identity of the class in params[2], which checks or converts it
		 * to that class, so a mismatch ends as BootstrapMethodError.
		 */
		static Object constant(MethodHandle handle, Object... params) {
		      try {
		    	  if(handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
		    		  throw new BootstrapMethodError();
		    	  } else {
		    		  return MethodHandles.identity((Class)params[2]).invoke(handle.invokeWithArguments(params));
		    	  }
		      } catch (Error error) {
		    	  throw error;
		      } catch (Throwable thrown) {
		    	  throw new BootstrapMethodError(thrown);
		      }
		}

		/**
		 * A LinkageError cause is returned as is. Otherwise IllegalAccessException maps to
		 * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
		 * NoSuchFieldError, and anything else to IncompatibleClassChangeError. Each keeps the
		 * message and takes as its cause the original cause, or the exception itself when there is
		 * none.
		 */
		static LinkageError failureOf(ReflectiveOperationException error) {
		      return (LinkageError)(error.getCause() instanceof LinkageError?(LinkageError)error.getCause():(error instanceof IllegalAccessException?(LinkageError)(new IllegalAccessError(error.getMessage())).initCause(error.getCause() == null?error:error.getCause()):(LinkageError)(error instanceof NoSuchMethodException?(LinkageError)(new NoSuchMethodError(error.getMessage())).initCause(error.getCause() == null?error:error.getCause()):(LinkageError)(error instanceof NoSuchFieldException?(LinkageError)(new NoSuchFieldError(error.getMessage())).initCause(error.getCause() == null?error:error.getCause()):(LinkageError)(new IncompatibleClassChangeError(error.getMessage())).initCause(error.getCause() == null?error:error.getCause())))));
		}

		/**
		 * The cast to T is erased, so the throwable is thrown as it is without wrapping, and the
		 * method never returns. The RuntimeException return type only lets callers write throw
		 * rethrow(...).
		 */
		static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
		      throw (T) error;
		}
	}
	
}
