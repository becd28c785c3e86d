package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;

import welnoren.IndyStringDecoder;

public class ItemCommandExecutor implements CommandHandler {
   private static final String[] encodedStrings;
   private static final String[] decodedStrings;

   // Unpacks the masked string table; each part is prefixed by its length
   static {
      String[] unpacked = new String[5];
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char partLength = '@';
      int position = -1;
      boolean firstBlock = true;
      while(true) {
         position++;
         char[] chars = packed.substring(position, position + partLength).toCharArray();
         int index = 0;
         do {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 123;
               break;
            case 1:
               mask = 73;
               break;
            case 2:
               mask = 43;
               break;
            case 3:
               mask = 111;
               break;
            case 4:
               mask = 11;
               break;
            case 5:
               mask = 98;
               break;
            default:
               mask = 76;
            }
            chars[index] = (char)(chars[index] ^ mask);
            index++;
         } while(index < chars.length);

         unpacked[count++] = new String(chars).intern();
         position += partLength;
         if(position < packedLength) {
            partLength = packed.charAt(position);
         } else if(firstBlock) {
            packed = "";
            packedLength = "".length();
            partLength = '\u0004';
            position = -1;
            firstBlock = false;
         } else {
            break;
         }
      }

      encodedStrings = unpacked;
      decodedStrings = new String[5];
   }

   @Override
   public boolean execute(CommandSender sender, char keyHigh, int keyMiddle, String[] args, short keyLow) {
      long key = (long)keyHigh << 48 | (long)keyMiddle << 32 >>> 16 | (long)keyLow << 48 >>> 48;
      long pluginKey = key ^ 0x1a8aed0c9fe5L;
      int pluginKeyHigh = (int)(pluginKey >>> 48);
      int pluginKeyMiddle = (int)(pluginKey << 16 >>> 48);
      int pluginKeyLow = (int)(pluginKey << 32 >>> 32);
      long commandKey = key ^ 0x621f152e1afL;
      int commandKeyHigh = (int)(commandKey >>> 48);
      int commandKeyMiddle = (int)(commandKey << 16 >>> 32);
      int commandKeyLow = (int)(commandKey << 48 >>> 48);
      long formatKey = key ^ 0x6fbeafcd758fL;
      int formatKeyHigh = (int)(formatKey >>> 48);
      int formatKeyMiddle = (int)(formatKey << 16 >>> 48);
      int formatKeyLow = (int)(formatKey << 32 >>> 32);
      long messageKey = key ^ 0x4a87850249e4L;
      int messageKeyHigh = (int)(messageKey >>> 48);
      int messageKeyMiddle = (int)(messageKey << 16 >>> 32);
      int messageKeyLow = (int)(messageKey << 48 >>> 48);
      long filterKey = key ^ 0x5dabeb09695fL;
      int filterKeyHigh = (int)(filterKey >>> 48);
      int filterKeyMiddle = (int)(filterKey << 16 >>> 32);
      int filterKeyLow = (int)(filterKey << 48 >>> 48);
      int flag = invokeFlag(-2407875977151863034L, key);
      invokeSendMessage((short)messageKeyHigh, messageKeyMiddle, sender, decrypt(773837280 - 10287, 773837280 - 16117, (int)key), messageKeyLow, -2386190738688409702L, key);
      boolean allowed;
      checks:
      {
         try {
            allowed = invokePermissionCheck(sender, decrypt(773837280 - 10285, -773837280 - 10696, (int)key), -2412371752403981474L, key);
            if(flag != 0) {
               return allowed;
            }

            if(!allowed) {
               break checks;
            }
         } catch (SecurityException exception) {
            throw exception;
         }

         try {
            invokeSendFormattedMessage((short)messageKeyHigh, messageKeyMiddle, sender, invokeFormat(decrypt(773837280 - 10288, 773837280 - 19027, (int)key), (char)formatKeyHigh, (short)formatKeyMiddle, formatKeyLow, -2405407038279658682L, key), messageKeyLow, -2386190738688409702L, key);
         } catch (SecurityException exception) {
            throw exception;
         }
      }

      invokeForEach(invokeFilter(invokeGetCommand(invokeGetPlugin((short)pluginKeyHigh, (short)pluginKeyMiddle, pluginKeyLow, -2404385556994847386L, key), (short)commandKeyHigh, commandKeyMiddle, (short)commandKeyLow, -2383552174998156293L, key), (char)filterKeyHigh, filterKeyMiddle, (short)filterKeyLow, sender, -2422280054384953329L, key), (Consumer<CommandHandler>)handler -> {
         long entryKey = 97967951090777L;
         long textKey = entryKey ^ 0x582473765463L;
         int textKeyHigh = (int)(textKey >>> 48);
         int textKeyMiddle = (int)(textKey << 16 >>> 48);
         int textKeyLow = (int)(textKey << 32 >>> 32);
         long sendKey = entryKey ^ 0x39f25bf10397L;
         invokeSendEntryMessage((short)(int)(sendKey >>> 48), (int)(sendKey << 16 >>> 32), sender, invokeHandlerText(handler, (short)textKeyHigh, (short)textKeyMiddle, textKeyLow, -7724582807170336522L, entryKey), (int)(sendKey << 48 >>> 48), -7741125498019432983L, entryKey);
      }, -2429250754247707129L, key);
      return true;
   }

   @Override
   public List getSubcommands(char keyHigh, int keyMiddle, int keyLow, CommandSender sender, String[] args) {
      return null;
   }

   @Override
   public String describe(short keyHigh, int keyMiddle, short keyLow) {
      return decrypt(-1743624210 + -(char)-9218, 1743624210 + (char)-13732, (int)((long)keyHigh << 48 | (long)keyMiddle << 32 >>> 16 | (long)keyLow << 48 >>> 48));
   }

   @Override
   public List getAliases() {
      return null;
   }

   @Override
   public String getUsage(int keyMiddle, char keyHigh, char keyLow) {
      return null;
   }

   @Override
   public String getPermission(short keyHigh, short keyMiddle, int keyLow) {
      long key = (long)keyHigh << 48 | (long)keyMiddle << 48 >>> 16 | (long)keyLow << 32 >>> 32;
      long formatKey = key ^ 0x44ef02486b9fL;
      return invokeFormatPermission(decrypt(-2087027610 - -15167, -2087027610 - -28740, (int)key), (char)(int)(formatKey >>> 48), (short)(int)(formatKey << 16 >>> 48), (int)(formatKey << 32 >>> 32), -4571597435069477546L, key);
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   // Decodes a string of the table once and caches it
   private static String decrypt(int index, int seed, int key) {
      int slot = (index ^ key ^ 0x779b) & 0xffff;
      if(decodedStrings[slot] == null) {
         char[] chars = encodedStrings[slot].toCharArray();
         int shift;
         switch(chars[0] & 0xff) {
         case 0:
            shift = 180;
            break;
         case 1:
            shift = 173;
            break;
         case 2:
            shift = 207;
            break;
         case 3:
            shift = 13;
            break;
         case 4:
            shift = 4;
            break;
         case 5:
            shift = 74;
            break;
         case 6:
            shift = 17;
            break;
         case 7:
            shift = 85;
            break;
         case 8:
            shift = 123;
            break;
         case 9:
            shift = 21;
            break;
         case 10:
            shift = 149;
            break;
         case 11:
            shift = 45;
            break;
         case 12:
            shift = 196;
            break;
         case 13:
            shift = 214;
            break;
         case 14:
            shift = 224;
            break;
         case 15:
            shift = 210;
            break;
         case 16:
            shift = 192;
            break;
         case 17:
            shift = 161;
            break;
         case 18:
            shift = 107;
            break;
         case 19:
            shift = 56;
            break;
         case 20:
            shift = 7;
            break;
         case 21:
            shift = 49;
            break;
         case 22:
            shift = 254;
            break;
         case 23:
            shift = 38;
            break;
         case 24:
            shift = 235;
            break;
         case 25:
            shift = 43;
            break;
         case 26:
            shift = 114;
            break;
         case 27:
            shift = 14;
            break;
         case 28:
            shift = 41;
            break;
         case 29:
            shift = 66;
            break;
         case 30:
            shift = 129;
            break;
         case 31:
            shift = 177;
            break;
         case 32:
            shift = 143;
            break;
         case 33:
            shift = 71;
            break;
         case 34:
            shift = 3;
            break;
         case 35:
            shift = 52;
            break;
         case 36:
            shift = 205;
            break;
         case 37:
            shift = 90;
            break;
         case 38:
            shift = 47;
            break;
         case 39:
            shift = 184;
            break;
         case 40:
            shift = 198;
            break;
         case 41:
            shift = 86;
            break;
         case 42:
            shift = 239;
            break;
         case 43:
            shift = 246;
            break;
         case 44:
            shift = 23;
            break;
         case 45:
            shift = 241;
            break;
         case 46:
            shift = 213;
            break;
         case 47:
            shift = 170;
            break;
         case 48:
            shift = 124;
            break;
         case 49:
            shift = 57;
            break;
         case 50:
            shift = 36;
            break;
         case 51:
            shift = 94;
            break;
         case 52:
            shift = 233;
            break;
         case 53:
            shift = 64;
            break;
         case 54:
            shift = 48;
            break;
         case 55:
            shift = 70;
            break;
         case 56:
            shift = 87;
            break;
         case 57:
            shift = 220;
            break;
         case 58:
            shift = 99;
            break;
         case 59:
            shift = 131;
            break;
         case 60:
            shift = 18;
            break;
         case 61:
            shift = 26;
            break;
         case 62:
            shift = 222;
            break;
         case 63:
            shift = 166;
            break;
         case 64:
            shift = 53;
            break;
         case 65:
            shift = 243;
            break;
         case 66:
            shift = 218;
            break;
         case 67:
            shift = 51;
            break;
         case 68:
            shift = 219;
            break;
         case 69:
            shift = 2;
            break;
         case 70:
            shift = 82;
            break;
         case 71:
            shift = 62;
            break;
         case 72:
            shift = 75;
            break;
         case 73:
            shift = 109;
            break;
         case 74:
            shift = 102;
            break;
         case 75:
            shift = 28;
            break;
         case 76:
            shift = 1;
            break;
         case 77:
            shift = 193;
            break;
         case 78:
            shift = 112;
            break;
         case 79:
            shift = 127;
            break;
         case 80:
            shift = 118;
            break;
         case 81:
            shift = 116;
            break;
         case 82:
            shift = 203;
            break;
         case 83:
            shift = 155;
            break;
         case 84:
            shift = 247;
            break;
         case 85:
            shift = 159;
            break;
         case 86:
            shift = 55;
            break;
         case 87:
            shift = 156;
            break;
         case 88:
            shift = 194;
            break;
         case 89:
            shift = 121;
            break;
         case 90:
            shift = 187;
            break;
         case 91:
            shift = 89;
            break;
         case 92:
            shift = 165;
            break;
         case 93:
            shift = 58;
            break;
         case 94:
            shift = 229;
            break;
         case 95:
            shift = 50;
            break;
         case 96:
            shift = 135;
            break;
         case 97:
            shift = 163;
            break;
         case 98:
            shift = 134;
            break;
         case 99:
            shift = 238;
            break;
         case 100:
            shift = 172;
            break;
         case 101:
            shift = 111;
            break;
         case 102:
            shift = 208;
            break;
         case 103:
            shift = 44;
            break;
         case 104:
            shift = 160;
            break;
         case 105:
            shift = 78;
            break;
         case 106:
            shift = 204;
            break;
         case 107:
            shift = 11;
            break;
         case 108:
            shift = 16;
            break;
         case 109:
            shift = 40;
            break;
         case 110:
            shift = 91;
            break;
         case 111:
            shift = 152;
            break;
         case 112:
            shift = 236;
            break;
         case 113:
            shift = 251;
            break;
         case 114:
            shift = 153;
            break;
         case 115:
            shift = 255;
            break;
         case 116:
            shift = 237;
            break;
         case 117:
            shift = 97;
            break;
         case 118:
            shift = 88;
            break;
         case 119:
            shift = 242;
            break;
         case 120:
            shift = 79;
            break;
         case 121:
            shift = 189;
            break;
         case 122:
            shift = 133;
            break;
         case 123:
            shift = 128;
            break;
         case 124:
            shift = 162;
            break;
         case 125:
            shift = 174;
            break;
         case 126:
            shift = 250;
            break;
         case 127:
            shift = 106;
            break;
         case 128:
            shift = 252;
            break;
         case 129:
            shift = 202;
            break;
         case 130:
            shift = 113;
            break;
         case 131:
            shift = 24;
            break;
         case 132:
            shift = 108;
            break;
         case 133:
            shift = 132;
            break;
         case 134:
            shift = 151;
            break;
         case 135:
            shift = 221;
            break;
         case 136:
            shift = 142;
            break;
         case 137:
            shift = 34;
            break;
         case 138:
            shift = 157;
            break;
         case 139:
            shift = 59;
            break;
         case 140:
            shift = 137;
            break;
         case 141:
            shift = 182;
            break;
         case 142:
            shift = 167;
            break;
         case 143:
            shift = 217;
            break;
         case 144:
            shift = 147;
            break;
         case 145:
            shift = 119;
            break;
         case 146:
            shift = 68;
            break;
         case 147:
            shift = 93;
            break;
         case 148:
            shift = 35;
            break;
         case 149:
            shift = 81;
            break;
         case 150:
            shift = 169;
            break;
         case 151:
            shift = 25;
            break;
         case 152:
            shift = 42;
            break;
         case 153:
            shift = 32;
            break;
         case 154:
            shift = 183;
            break;
         case 155:
            shift = 176;
            break;
         case 156:
            shift = 8;
            break;
         case 157:
            shift = 248;
            break;
         case 158:
            shift = 228;
            break;
         case 159:
            shift = 73;
            break;
         case 160:
            shift = 227;
            break;
         case 161:
            shift = 69;
            break;
         case 162:
            shift = 138;
            break;
         case 163:
            shift = 148;
            break;
         case 164:
            shift = 104;
            break;
         case 165:
            shift = 6;
            break;
         case 166:
            shift = 223;
            break;
         case 167:
            shift = 154;
            break;
         case 168:
            shift = 231;
            break;
         case 169:
            shift = 10;
            break;
         case 170:
            shift = 120;
            break;
         case 171:
            shift = 125;
            break;
         case 172:
            shift = 240;
            break;
         case 173:
            shift = 199;
            break;
         case 174:
            shift = 215;
            break;
         case 175:
            shift = 60;
            break;
         case 176:
            shift = 96;
            break;
         case 177:
            shift = 101;
            break;
         case 178:
            shift = 185;
            break;
         case 179:
            shift = 171;
            break;
         case 180:
            shift = 92;
            break;
         case 181:
            shift = 158;
            break;
         case 182:
            shift = 230;
            break;
         case 183:
            shift = 9;
            break;
         case 184:
            shift = 54;
            break;
         case 185:
            shift = 46;
            break;
         case 186:
            shift = 12;
            break;
         case 187:
            shift = 83;
            break;
         case 188:
            shift = 212;
            break;
         case 189:
            shift = 245;
            break;
         case 190:
            shift = 141;
            break;
         case 191:
            shift = 29;
            break;
         case 192:
            shift = 15;
            break;
         case 193:
            shift = 140;
            break;
         case 194:
            shift = 27;
            break;
         case 195:
            shift = 191;
            break;
         case 196:
            shift = 164;
            break;
         case 197:
            shift = 39;
            break;
         case 198:
            shift = 19;
            break;
         case 199:
            shift = 197;
            break;
         case 200:
            shift = 195;
            break;
         case 201:
            shift = 80;
            break;
         case 202:
            shift = 206;
            break;
         case 203:
            shift = 65;
            break;
         case 204:
            shift = 226;
            break;
         case 205:
            shift = 115;
            break;
         case 206:
            shift = 190;
            break;
         case 207:
            shift = 211;
            break;
         case 208:
            shift = 136;
            break;
         case 209:
            shift = 146;
            break;
         case 210:
            shift = 209;
            break;
         case 211:
            shift = 144;
            break;
         case 212:
            shift = 31;
            break;
         case 213:
            shift = 126;
            break;
         case 214:
            shift = 100;
            break;
         case 215:
            shift = 249;
            break;
         case 216:
            shift = 122;
            break;
         case 217:
            shift = 61;
            break;
         case 218:
            shift = 33;
            break;
         case 219:
            shift = 72;
            break;
         case 220:
            shift = 30;
            break;
         case 221:
            shift = 110;
            break;
         case 222:
            shift = 139;
            break;
         case 223:
            shift = 5;
            break;
         case 224:
            shift = 105;
            break;
         case 225:
            shift = 37;
            break;
         case 226:
            shift = 95;
            break;
         case 227:
            shift = 232;
            break;
         case 228:
            shift = 225;
            break;
         case 229:
            shift = 216;
            break;
         case 230:
            shift = 76;
            break;
         case 231:
            shift = 22;
            break;
         case 232:
            shift = 145;
            break;
         case 233:
            shift = 175;
            break;
         case 234:
            shift = 77;
            break;
         case 235:
            shift = 98;
            break;
         case 236:
            shift = 150;
            break;
         case 237:
            shift = 201;
            break;
         case 238:
            shift = 103;
            break;
         case 239:
            shift = 117;
            break;
         case 240:
            shift = 179;
            break;
         case 241:
            shift = 84;
            break;
         case 242:
            shift = 20;
            break;
         case 243:
            shift = 188;
            break;
         case 244:
            shift = 253;
            break;
         case 245:
            shift = 168;
            break;
         case 246:
            shift = 234;
            break;
         case 247:
            shift = 181;
            break;
         case 248:
            shift = 244;
            break;
         case 249:
            shift = 200;
            break;
         case 250:
            shift = 67;
            break;
         case 251:
            shift = 130;
            break;
         case 252:
            shift = 178;
            break;
         case 253:
            shift = 186;
            break;
         case 254:
            shift = 0;
            break;
         default:
            shift = 63;
         }

         int mixed = seed ^ key;
         int evenMask = (mixed & 0xff) - shift;
         if(evenMask < 0) {
            evenMask += 256;
         }

         int oddMask = ((mixed & 0xffff) >>> 8) - shift;
         if(oddMask < 0) {
            oddMask += 256;
         }

         for(int position = 0; position < chars.length; position++) {
            char current = chars[position];
            if(position % 2 == 0) {
               chars[position] = (char)(current ^ evenMask);
               evenMask = ((evenMask >>> 3 | evenMask << 5) ^ chars[position]) & 0xff;
            } else {
               chars[position] = (char)(current ^ oddMask);
               oddMask = ((oddMask >>> 3 | oddMask << 5) ^ chars[position]) & 0xff;
            }
         }

         decodedStrings[slot] = new String(chars).intern();
      }

      return decodedStrings[slot];
   }

   private static int invokeFlag(long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(0);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(0, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", flagMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(0, (Object)null, error);
         }
      }

      try {
         return (int)((CallSite)cell.get()).getTarget().invokeExact(first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static MethodHandle bootstrapMh() {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(1);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", bootstrapMt()), (LinkageError)null);
         } catch (ReflectiveOperationException exception) {
            cell = ItemCommandExecutor.CallSiteCell.keep(1, (Object)null, ItemCommandExecutor.CallSiteCell.failure(exception));
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(1, (Object)null, error);
         }
      }

      return (MethodHandle)cell.get();
   }

   private static MethodType bootstrapMt() {
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType flagMt() {
      Class<?>[] parameters = new Class<?>[]{Long.TYPE, Long.TYPE};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   private static void invokeSendMessage(short keyHigh, int keyMiddle, CommandSender sender, String message, int keyLow, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(2);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(2, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", messageMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(2, (Object)null, error);
         }
      }

      try {
         ((CallSite)cell.get()).getTarget().invokeExact(keyHigh, keyMiddle, sender, message, keyLow, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static MethodType messageMt() {
      Class<?>[] parameters = new Class<?>[]{Short.TYPE, Integer.TYPE, CommandSender.class, String.class, Integer.TYPE, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static boolean invokePermissionCheck(CommandSender sender, String permission, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(3);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(3, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", permissionMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(3, (Object)null, error);
         }
      }

      try {
         return (boolean)((CallSite)cell.get()).getTarget().invokeExact(sender, permission, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static MethodType permissionMt() {
      Class<?>[] parameters = new Class<?>[]{CommandSender.class, String.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static void invokeSendFormattedMessage(short keyHigh, int keyMiddle, CommandSender sender, String message, int keyLow, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(4);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(4, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", messageMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(4, (Object)null, error);
         }
      }

      try {
         ((CallSite)cell.get()).getTarget().invokeExact(keyHigh, keyMiddle, sender, message, keyLow, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static String invokeFormat(String text, char keyHigh, short keyMiddle, int keyLow, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(5);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(5, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", stringMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(5, (Object)null, error);
         }
      }

      try {
         return (String)((CallSite)cell.get()).getTarget().invokeExact(text, keyHigh, keyMiddle, keyLow, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static MethodType stringMt() {
      Class<?>[] parameters = new Class<?>[]{String.class, Character.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   private static void invokeForEach(List list, Consumer action, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(6);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(6, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", forEachMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(6, (Object)null, error);
         }
      }

      try {
         ((CallSite)cell.get()).getTarget().invokeExact(list, action, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static MethodType forEachMt() {
      Class<?>[] parameters = new Class<?>[]{List.class, Consumer.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static List invokeFilter(ItemCommand command, char keyHigh, int keyMiddle, short keyLow, CommandSender sender, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(7);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(7, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", filterMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(7, (Object)null, error);
         }
      }

      try {
         return (List)((CallSite)cell.get()).getTarget().invokeExact(command, keyHigh, keyMiddle, keyLow, sender, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static MethodType filterMt() {
      Class<?>[] parameters = new Class<?>[]{ItemCommand.class, Character.TYPE, Integer.TYPE, Short.TYPE, CommandSender.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(List.class, parameters);
   }

   private static ItemCommand invokeGetCommand(ItemPlugin plugin, short keyHigh, int keyMiddle, short keyLow, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(8);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(8, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", lookupCommandMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(8, (Object)null, error);
         }
      }

      try {
         return (ItemCommand)((CallSite)cell.get()).getTarget().invokeExact(plugin, keyHigh, keyMiddle, keyLow, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static MethodType lookupCommandMt() {
      Class<?>[] parameters = new Class<?>[]{ItemPlugin.class, Short.TYPE, Integer.TYPE, Short.TYPE, Long.TYPE, Long.TYPE};
      return MethodType.methodType(ItemCommand.class, parameters);
   }

   private static ItemPlugin invokeGetPlugin(short keyHigh, short keyMiddle, int keyLow, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(9);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(9, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", lookupPluginMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(9, (Object)null, error);
         }
      }

      try {
         return (ItemPlugin)((CallSite)cell.get()).getTarget().invokeExact(keyHigh, keyMiddle, keyLow, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static MethodType lookupPluginMt() {
      Class<?>[] parameters = new Class<?>[]{Short.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE};
      return MethodType.methodType(ItemPlugin.class, parameters);
   }

   private static void invokeSendEntryMessage(short keyHigh, int keyMiddle, CommandSender sender, String message, int keyLow, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(10);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(10, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", messageMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(10, (Object)null, error);
         }
      }

      try {
         ((CallSite)cell.get()).getTarget().invokeExact(keyHigh, keyMiddle, sender, message, keyLow, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static String invokeHandlerText(CommandHandler handler, short keyHigh, short keyMiddle, int keyLow, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(11);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(11, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", describeMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(11, (Object)null, error);
         }
      }

      try {
         return (String)((CallSite)cell.get()).getTarget().invokeExact(handler, keyHigh, keyMiddle, keyLow, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   private static MethodType describeMt() {
      Class<?>[] parameters = new Class<?>[]{CommandHandler.class, Short.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   private static String invokeFormatPermission(String text, char keyHigh, short keyMiddle, int keyLow, long first, long second) {
      CallSiteCell cell = ItemCommandExecutor.CallSiteCell.cells.get(12);
      if(cell == null) {
         try {
            cell = ItemCommandExecutor.CallSiteCell.keep(12, ItemCommandExecutor.CallSiteCell.site(bootstrapMh(), MethodHandles.lookup(), "", stringMt()), (LinkageError)null);
         } catch (LinkageError error) {
            cell = ItemCommandExecutor.CallSiteCell.keep(12, (Object)null, error);
         }
      }

      try {
         return (String)((CallSite)cell.get()).getTarget().invokeExact(text, keyHigh, keyMiddle, keyLow, first, second);
      } catch (Throwable thrown) {
         throw ItemCommandExecutor.CallSiteCell.pass(thrown);
      }
   }

   // Lazily linked dynamic call sites, one cell per call site
   private static final class CallSiteCell {
      static final AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray<>(13);
      final Object value;
      final LinkageError error;

      CallSiteCell(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static ItemCommandExecutor.CallSiteCell keep(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, (CallSiteCell)null, new ItemCommandExecutor.CallSiteCell(value, error));
         return cells.get(index);
      }

      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         Object made;
         try {
            made = bootstrap.invokeWithArguments(arguments);
            if(!(made instanceof CallSite)) {
               throw new ClassCastException();
            }

            if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }

         return made;
      }

      static LinkageError failure(ReflectiveOperationException exception) {
         if(exception.getCause() instanceof LinkageError) {
            return (LinkageError)exception.getCause();
         } else {
            Object error = new IncompatibleClassChangeError(exception.getMessage());
            if(exception instanceof IllegalAccessException) {
               error = new IllegalAccessError(exception.getMessage());
            }

            if(exception instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(exception.getMessage());
            }

            if(exception instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(exception.getMessage());
            }

            ((LinkageError)error).initCause(exception.getCause() == null?exception:exception.getCause());
            return (LinkageError)error;
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         Object result;
         try {
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }

            result = bootstrap.invokeWithArguments(arguments);
            return MethodHandles.identity((Class<?>)arguments[2]).invoke(result);
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
