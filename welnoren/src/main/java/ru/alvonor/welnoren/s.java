package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

import welnoren.IndyStringDecoder;

class s implements Listener {
   final r a;
   private static final String[] b;
   private static final String[] c;

   // decrypts the class's string table when the class is loaded
   static {
      String[] decoded = new String[5];
      int count = 0;
      String source = "";
      int length = ""
            .length();
      char chunkLength = '\b';
      int position = -1;
      decode: while (true) {
         position++;
         String chunk = source.substring(position, position + chunkLength);
         int pass = -1;
         while (true) {
            int currentPass = pass;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int charIndex = 0;
            int remaining = charCount;
            char[] buffer = chars;
            int checkEnd;
            if (charCount <= 1) {
               checkEnd = 0;
            } else {
               checkEnd = 1;
            }
            while (true) {
               if (checkEnd != 0) {
                  if (remaining <= charIndex) {
                     String value = new String(buffer).intern();
                     int end = remaining;
                     if (currentPass != 0) {
                        decoded[count++] = value;
                        if ((position += chunkLength) < length) {
                           chunkLength = source.charAt(position);
                           continue decode;
                        }
                        source = "";
                        length = "".length();
                        chunkLength = '\u0007';
                        position = -1;
                     } else {
                        decoded[count++] = value;
                        if ((position += chunkLength) >= length) {
                           b = decoded;
                           c = new String[5];
                           break decode;
                        }
                        chunkLength = source.charAt(position);
                     }
                     position++;
                     chunk = source.substring(position, position + chunkLength);
                     pass = 0;
                     break;
                  }
                  checkEnd = 0;
                  continue;
               }
               char[] target = buffer;
               int at = charIndex;
               while (true) {
                  char ch = target[at];
                  int mod = charIndex % 7;
                  target[at] = (char) (ch ^ (mod != 0
                        ? mod != 1 ? mod != 2 ? mod != 3 ? mod != 4 ? mod != 5 ? 52 : 44 : 50 : 75 : 7 : 48 : 38));
                  charIndex++;
                  if (remaining != 0) {
                     break;
                  }
                  target = buffer;
                  at = remaining;
               }
               checkEnd = 1;
            }
         }
      }
   }

   s(r owner) {
      a = owner;
   }

   @EventHandler(
      priority = EventPriority.LOW
   )
   public void onInventoryClick(InventoryClickEvent event) {
      long key = 130295963828704L;
      // unpack the call keys passed to the helper methods
      long packed1 = key ^ 0x753e8fe74525L;
      int mapKeyA = (int) (packed1 >>> 48);
      int mapKeyB = (int) (packed1 << 16 >>> 48);
      int mapKeyC = (int) (packed1 << 32 >>> 32);
      long packed2 = key ^ 0x1163709dbf61L;
      int listKeyA = (int) (packed2 >>> 32);
      int listKeyB = (int) (packed2 << 32 >>> 48);
      int listKeyC = (int) (packed2 << 48 >>> 48);
      long packed3 = key ^ 0x3b51eeab2a59L;
      int menuKeyA = (int) (packed3 >>> 48);
      int menuKeyB = (int) (packed3 << 16 >>> 32);
      int menuKeyC = (int) (packed3 << 48 >>> 48);
      long packed4 = key ^ 0x31cea747863aL;
      long itemKey = packed4 >>> 16;
      int itemKeyShort = (int) (packed4 << 48 >>> 48);
      int flagValue = site$0(-4519998098416239231L, key);
      Player player = (Player) site$1(event, -4513647550870120742L, key);
      int flag = flagValue;
      try {
         if (!site$2(site$3((char) mapKeyA, (short) mapKeyB, mapKeyC, site$4(this, -4504015959982732440L, key),
               -4516854386828278832L, key), player, -4497859567911241917L, key)) {
            return;
         }
      } catch (SecurityException ex0) {
         throw ex0;
      }
      InventoryClickEvent cancelTarget;
      block1: {
         block2: {
            SecurityException pending;
            SecurityException thrown;
            block3: {
               try {
                  cancelTarget = event;
                  if (flag != 0) {
                     break block1;
                  }
                  if (site$5(cancelTarget, -4511204215418016874L, key) == site$6(-4513987692745927595L, key)) {
                     break block2;
                  }
               } catch (SecurityException ex1) {
                  try {
                     throw ex1;
                  } catch (SecurityException ex2) {
                     pending = ex2;
                     break block3;
                  }
               }
               InventoryClickEvent current;
               block4: {
                  InventoryAction action;
                  InventoryAction expected;
                  block5: {
                     try {
                        try {
                           action = site$7(event, -4511204215418016874L, key);
                           expected = site$8(-4501088346746880077L, key);
                           if (flag != 0) {
                              break block5;
                           }
                        } catch (SecurityException ex1) {
                           pending = ex1;
                           break block3;
                        }
                        if (action == expected) {
                           break block2;
                        }
                     } catch (SecurityException ex1) {
                        thrown = ex1;
                        throw thrown;
                     }
                     try {
                        current = event;
                        if (flag != 0) {
                           break block4;
                        }
                        action = site$9(current, -4511204215418016874L, key);
                        expected = site$10(-4501703562965380386L, key);
                     } catch (SecurityException ex1) {
                        throw ex1;
                     }
                  }
                  block6: {
                     SecurityException ex1;
                     SecurityException ex2;
                     block7: {
                        try {
                           if (action != expected) {
                              break block6;
                           }
                           current = event;
                           if (flag != 0) {
                              break block4;
                           }
                        } catch (SecurityException ex3) {
                           try {
                              throw ex3;
                           } catch (SecurityException ex4) {
                              ex1 = ex4;
                              break block7;
                           }
                        }
                        try {
                           try {
                              if (site$11(current, -4518206950286372368L, key)
                                    == site$12(-4514916133847797725L, key)) {
                                 break block6;
                              }
                           } catch (SecurityException ex3) {
                              ex1 = ex3;
                              break block7;
                           }
                           site$13(event, true, -4537368515590928061L, key);
                           return;
                        } catch (SecurityException ex3) {
                           ex2 = ex3;
                           throw ex2;
                        }
                     }
                     try {
                        throw ex1;
                     } catch (SecurityException ex3) {
                        ex2 = ex3;
                     }
                     throw ex2;
                  }
                  current = event;
               }
               block8: {
                  block9: {
                     try {
                        if (flag != 0) {
                           break block8;
                        }
                        if (site$14(current, -4538149155841222173L, key)
                              != site$15(site$16(player, -4478286901661521615L, key), -4516610542980962362L, key)) {
                           break block9;
                        }
                     } catch (SecurityException ex1) {
                        throw ex1;
                     }
                     t playerData = (t) site$17(site$18((char) mapKeyA, (short) mapKeyB, mapKeyC,
                           site$19(this, -4504015959982732440L, key), -4516854386828278832L, key), player,
                           -4494383913996587941L, key);
                     site$20(site$21(site$22(playerData, listKeyA, (short) listKeyB, (char) listKeyC, -4514361007742058210L, key),
                           -4519236850940492777L, key), query -> {
                        long lambdaKey = 10983796641885L;
                        long classKey = lambdaKey ^ 0x2fc5b38e380dL;
                        try {
                           return site$23((q) query, classKey, 1220345224993339925L, lambdaKey) == InventoryClickEvent.class;
                        } catch (SecurityException ex5) {
                           throw ex5;
                        }
                     }, -4494474100529873201L, key).forEach(handler -> {
                        long lambdaKey = 5879161737629L;
                        long clickKey = lambdaKey ^ 0x41b0c09c537aL;
                        site$76((q) handler, clickKey >>> 16, (char) (int) (clickKey << 48 >>> 48), event, -3361190797031893337L, lambdaKey);
                     });
                     site$24(site$25((v) site$26(site$27((short) menuKeyA, site$28(this, -4504015959982732440L, key), menuKeyB,
                           (short) menuKeyC, -4513789063879705577L, key), player, -4494383913996587941L, key),
                           itemKey, site$29(event, -4498520033219342970L, key), (short) itemKeyShort,
                           -4508498981480210756L, key), handler -> {
                        long lambdaKey = 17782330242377L;
                        long packed5 = lambdaKey ^ 0x5a8835bee1ceL;
                        long applyKey = packed5 >>> 16;
                        int applyKeyChar = (int) (packed5 << 48 >>> 48);
                        long packed6 = lambdaKey ^ 0x7ae5d67e897L;
                        int leaveKeyA = (int) (packed6 >>> 32);
                        int leaveKeyB = (int) (packed6 << 32 >>> 48);
                        int leaveKeyC = (int) (packed6 << 48 >>> 48);
                        long packed7 = lambdaKey ^ 0x674ac6d0b2cdL;
                        int closeKeyA = (int) (packed7 >>> 56);
                        int closeKeyB = (int) (packed7 << 8 >>> 32);
                        int closeKeyC = (int) (packed7 << 40 >>> 40);
                        long packed8 = lambdaKey ^ 0x6a35a615ebe7L;
                        int soundKeyA = (int) (packed8 >>> 32);
                        int soundKeyB = (int) (packed8 << 32 >>> 48);
                        int soundKeyC = (int) (packed8 << 48 >>> 48);
                        long packed9 = lambdaKey ^ 0x6c39f5bdaac1L;
                        int commandKeyA = (int) (packed9 >>> 48);
                        long commandKey = packed9 << 16 >>> 16;
                        int handlerFlagValue = site$30(3885721379339536680L, lambdaKey);
                        site$31((n) handler, applyKey, (char) applyKeyChar, event, 3878910458403789317L, lambdaKey);
                        int handlerFlag = handlerFlagValue;
                        n handlerRef;
                        block10: {
                           block11: {
                              SecurityException ex5;
                              try {
                                 handlerRef = (n) handler;
                                 if (handlerFlag != 0) {
                                    break block10;
                                 }
                                 if (site$32(handlerRef, soundKeyA, (short) soundKeyB, (char) soundKeyC, 3874766163018794896L, lambdaKey)
                                       == null) {
                                    break block11;
                                 }
                              } catch (SecurityException ex6) {
                                 try {
                                    throw ex6;
                                 } catch (SecurityException ex7) {
                                    ex5 = ex7;
                                    throw ex5;
                                 }
                              }
                              try {
                                 site$33(player, site$34(player, 3878444001944901221L, lambdaKey),
                                       site$35((n) handler, soundKeyA, (short) soundKeyB, (char) soundKeyC, 3874766163018794896L, lambdaKey),
                                       10.0F, 1.0F, 3866452494473582045L, lambdaKey);
                                 break block11;
                              } catch (SecurityException ex6) {
                                 ex5 = ex6;
                              }
                              throw ex5;
                           }
                           handlerRef = (n) handler;
                        }
                        block12: {
                           block13: {
                              SecurityException ex5;
                              try {
                                 if (handlerFlag != 0) {
                                    break block12;
                                 }
                                 if (site$36(handlerRef, (short) commandKeyA, commandKey, 3819218206499448112L, lambdaKey) == null) {
                                    break block13;
                                 }
                              } catch (SecurityException ex6) {
                                 try {
                                    throw ex6;
                                 } catch (SecurityException ex7) {
                                    ex5 = ex7;
                                    throw ex5;
                                 }
                              }
                              try {
                                 site$37(site$38((n) handler, (short) commandKeyA, commandKey, 3819218206499448112L, lambdaKey), line -> {
                                    long commandLambdaKey = 76491194850135L;
                                    long packed10 = commandLambdaKey ^ 0x511bbd5039eL;
                                    int messageKeyA = (int) (packed10 >>> 48);
                                    int messageKeyB = (int) (packed10 << 16 >>> 32);
                                    int messageKeyC = (int) (packed10 << 48 >>> 48);
                                    int commandFlagValue = site$39(6625514944025192246L, commandLambdaKey);
                                    String command = site$40((String) line,
                                          a(-2122285440 - -29684, -2122285440 - -26862, (int) commandLambdaKey),
                                          site$41(player, 6587390516288424845L, commandLambdaKey),
                                          6623342002546181033L, commandLambdaKey);
                                    int commandFlag = commandFlagValue;
                                    boolean matched;
                                    block14: {
                                       SecurityException ex8;
                                       block15: {
                                          SecurityException ex9;
                                          block16: {
                                             try {
                                                matched = site$42(command,
                                                      a(-2122285440 - -29685, 2122285440 - 24874,
                                                      (int) commandLambdaKey), 6587734246654801931L, commandLambdaKey);
                                                if (commandFlag != 0) {
                                                   break block14;
                                                }
                                                if (!matched) {
                                                   break block15;
                                                }
                                             } catch (SecurityException ex10) {
                                                try {
                                                   throw ex10;
                                                } catch (SecurityException ex11) {
                                                   ex9 = ex11;
                                                   break block16;
                                                }
                                             }
                                             try {
                                                try {
                                                   site$43(player,
                                                         site$44(site$45(command,
                                                         a(-2122285440 - -29687,
                                                         -2122285440 - -30257, (int) commandLambdaKey),
                                                         6599111049506314158L, commandLambdaKey)[1],
                                                         6628936432625443661L, commandLambdaKey),
                                                         6628387182640415611L, commandLambdaKey);
                                                   if (commandFlag != 0) {
                                                      break block15;
                                                   }
                                                   return;
                                                } catch (SecurityException ex10) {
                                                   ex9 = ex10;
                                                }
                                             } catch (SecurityException ex10) {
                                                ex8 = ex10;
                                                throw ex8;
                                             }
                                          }
                                          try {
                                             throw ex9;
                                          } catch (SecurityException ex10) {
                                             ex8 = ex10;
                                             throw ex8;
                                          }
                                       }
                                       try {
                                          matched = site$46(command,
                                                a(-2122285440 - -29680, -2122285440 - -29041, (int) commandLambdaKey),
                                                6587734246654801931L, commandLambdaKey);
                                          break block14;
                                       } catch (SecurityException ex9) {
                                          ex8 = ex9;
                                       }
                                       throw ex8;
                                    }
                                    SecurityException ex8;
                                    block17: {
                                       block18: {
                                          SecurityException ex9;
                                          try {
                                             if (commandFlag != 0) {
                                                break block18;
                                             }
                                             if (!matched) {
                                                break block17;
                                             }
                                          } catch (SecurityException ex10) {
                                             try {
                                                throw ex10;
                                             } catch (SecurityException ex11) {
                                                ex9 = ex11;
                                                throw ex9;
                                             }
                                          }
                                          try {
                                             site$47(site$48(6559512476515402311L, commandLambdaKey),
                                                   site$49(site$50(command,
                                                   a(-2122285440 - -29686, -2122285440 - -24621,
                                                   (int) commandLambdaKey), 6599111049506314158L, commandLambdaKey)[1],
                                                   6628936432625443661L, commandLambdaKey), 6628387182640415611L,
                                                   commandLambdaKey);
                                             break block18;
                                          } catch (SecurityException ex10) {
                                             ex9 = ex10;
                                          }
                                          throw ex9;
                                       }
                                       try {
                                          if (commandFlag == 0) {
                                             return;
                                          }
                                       } catch (SecurityException ex9) {
                                          ex8 = ex9;
                                          throw ex8;
                                       }
                                    }
                                    try {
                                       site$51((short) messageKeyA, messageKeyB, (short) messageKeyC, player,
                                             site$52(command, 6628936432625443661L, commandLambdaKey), false,
                                             6598089448434041672L, commandLambdaKey);
                                       return;
                                    } catch (SecurityException ex9) {
                                       ex8 = ex9;
                                    }
                                    throw ex8;
                                 }, 3886566589350682932L, lambdaKey);
                                 break block13;
                              } catch (SecurityException ex6) {
                                 ex5 = ex6;
                              }
                              throw ex5;
                           }
                           handlerRef = (n) handler;
                        }
                        SecurityException ex5;
                        try {
                           if (site$53(handlerRef, (byte) closeKeyA, closeKeyB, closeKeyC, 3867692750104248199L, lambdaKey)) {
                              site$54(player, 3821882327220705143L, lambdaKey);
                              if (handlerFlag == 0) {
                                 return;
                              }
                           }
                        } catch (SecurityException ex6) {
                           try {
                              throw ex6;
                           } catch (SecurityException ex7) {
                              ex5 = ex7;
                              throw ex5;
                           }
                        }
                        try {
                           site$55(playerData, leaveKeyA, player, leaveKeyB, (short) leaveKeyC, 3855374750494285338L, lambdaKey);
                           return;
                        } catch (SecurityException ex6) {
                           ex5 = ex6;
                        }
                        throw ex5;
                     }, -4487585311566374034L, key);
                     site$56(player, -4528143801476038550L, key);
                  }
                  current = event;
               }
               site$57(current, true, -4537368515590928061L, key);
               return;
            }
            try {
               throw pending;
            } catch (SecurityException ex1) {
               thrown = ex1;
            }
            throw thrown;
         }
         cancelTarget = event;
      }
      site$58(cancelTarget, true, -4537368515590928061L, key);
   }

   @EventHandler(
      priority = EventPriority.LOW
   )
   public void onInventoryDrag(InventoryDragEvent event) {
      long key = 30718118992470L;
      // unpack the call keys passed to the helper methods
      long packed1 = key ^ 0x184e75d69e93L;
      int mapKeyA = (int) (packed1 >>> 48);
      int mapKeyB = (int) (packed1 << 16 >>> 48);
      int mapKeyC = (int) (packed1 << 32 >>> 32);
      long packed2 = key ^ 0x7c138aac64d7L;
      int listKeyA = (int) (packed2 >>> 32);
      int listKeyB = (int) (packed2 << 32 >>> 48);
      int listKeyC = (int) (packed2 << 48 >>> 48);
      int flagValue = site$59(1942125514420692535L, key);
      Player player = (Player) site$60(event, 1881926535706629023L, key);
      int flag = flagValue;
      Map map;
      Player owner;
      block1: {
         block2: {
            SecurityException pending;
            try {
               map = site$61((char) mapKeyA, (short) mapKeyB, mapKeyC, site$62(this, 1930047707292618974L, key),
                     1938383668391073894L, key);
               owner = player;
               if (flag != 0) {
                  break block1;
               }
               if (site$63(map, owner, 1883078577620987125L, key)) {
                  break block2;
               }
            } catch (SecurityException ex1) {
               try {
                  throw ex1;
               } catch (SecurityException ex2) {
                  pending = ex2;
                  throw pending;
               }
            }
            try {
               return;
            } catch (SecurityException ex1) {
               pending = ex1;
            }
            throw pending;
         }
         map = site$64((char) mapKeyA, (short) mapKeyB, mapKeyC, site$65(this, 1930047707292618974L, key), 1938383668391073894L, key);
         owner = player;
      }
      t playerData = (t) site$66(map, owner, 1879919505576114157L, key);
      Iterator iterator = site$67(site$68(event, 1939334685426765493L, key), 1941407474131197441L, key);
      SecurityException pending;
      int readNext;
      try {
         if (flag == 0) {
            readNext = 1;
         } else {
            readNext = 0;
         }
      } catch (SecurityException ex1) {
         pending = ex1;
         throw pending;
      }
      block3: while (true) {
         Object value = null;
         SecurityException thrown;
         int runHandlers;
         if (readNext != 0) {
            try {
               if (site$69(iterator, 1886929384537661086L, key)) {
                  readNext = 0;
                  continue;
               }
               runHandlers = 1;
            } catch (SecurityException ex1) {
               thrown = ex1;
               throw thrown;
            }
         } else {
            try {
               value = site$70(iterator, 1910600638667159004L, key);
            } catch (SecurityException ex1) {
               pending = ex1;
               break;
            }
            runHandlers = 0;
         }
         while (true) {
            if (runHandlers != 0) {
               value = site$71(site$72(site$73(playerData, listKeyA, (short) listKeyB, (char) listKeyC, 1940956761600613032L, key),
                     1945026688553820065L, key), query -> {
                  long lambdaKey = 81035589686665L;
                  long classKey = lambdaKey ^ 0x6f8b7f4bbdd9L;
                  try {
                     return site$74((q) query, classKey, -7693333664786546751L, lambdaKey) == InventoryDragEvent.class;
                  } catch (SecurityException ex4) {
                     throw ex4;
                  }
               }, 1879697516757837177L, key);
               if (flag == 0) {
                  site$75((Stream) value, handler -> {
                     long lambdaKey = 5879161737629L;
                     long dragKey = lambdaKey ^ 0x41b0c09c537aL;
                     site$76((q) handler, dragKey >>> 16, (char) (int) (dragKey << 48 >>> 48), event, -3361190797031893337L, lambdaKey);
                  }, 1884015584444412136L, key);
                  return;
               }
               runHandlers = 0;
               continue;
            }
            int slot = site$77((Integer) value, 1924692633569928846L, key);
            block4: {
               if (flag == 0) {
                  SecurityException ex1;
                  try {
                     if (slot >= site$78(site$79(site$80(player, 1904882707010155143L, key), 1938707095367203952L,
                           key), 1935985118951692372L, key) && flag == 0) {
                        readNext = 1;
                        continue block3;
                     }
                  } catch (SecurityException ex2) {
                     try {
                        throw ex2;
                     } catch (SecurityException ex3) {
                        ex1 = ex3;
                        throw ex1;
                     }
                  }
                  try {
                     site$81(event, true, 1886655734674338181L, key);
                     break block4;
                  } catch (SecurityException ex2) {
                     ex1 = ex2;
                  }
                  throw ex1;
               }
            }
            try {
               if (flag != 0) {
                  readNext = 1;
                  continue block3;
               }
            } catch (SecurityException ex1) {
               thrown = ex1;
               break;
            }
            runHandlers = 1;
         }
         throw thrown;
      }
      throw pending;
   }

/**
 * Routes four Bukkit events to the per-player entries held in this plugin's maps. Each handler
 * follows the same pattern: resolve the player, find the entry, then pass the event on.
 */
    /**
     * LOW priority makes this run before listeners at NORMAL or higher for the same event.
     */
    @EventHandler(
        priority = EventPriority.LOW
    )
    public void onInventoryOpen(InventoryOpenEvent event) {
        // Every key below is this seed XORed with a constant, and the seed is also passed to each
        // call. Changing the seed changes every derived piece and every call that uses it.
        long seed = 129550327102507L;
        long mapKey = seed ^ 0x766d227eb8eeL;
        // Splits the 64-bit key into the top 16 bits, the next 16 bits and the low 32 bits. For
        // 0x0001_0002_0000_0003 these are 1, 2 and 3.
        int mapKeyA = (int) (mapKey >>> 48);
        int mapKeyB = (int) (mapKey << 16 >>> 48);
        int mapKeyC = (int) (mapKey << 32 >>> 32);
        long listKey = seed ^ 0x1230dd0442aaL;
        // The list key is split differently: the upper 32 bits, then bits 31 to 16, then the low
        // 16 bits.
        int listKeyA = (int) (listKey >>> 32);
        int listKeyB = (int) (listKey << 32 >>> 48);
        int listKeyC = (int) (listKey << 48 >>> 48);
        int guard = site$82(4363635090386616394L, seed);
        Player player = (Player) site$83(event, 4328849594819540523L, seed);
        int guardCopy = guard;
        Map sessions;
        Player target;
        resolved: {
            present: {
                SecurityException failure;
                try {
                    sessions = site$84((char) mapKeyA, (short) mapKeyB, mapKeyC, site$85(this, 4374549993505420963L, seed),
                            4367343260922183195L, seed);
                    target = player;
                    // A non-zero guard skips the presence check and goes straight to the lookup
                    // below. With a zero guard, a player missing from the map ends the handler
                    // here.
                    if (guardCopy != 0) {
                        break resolved;
                    }
                    if (site$86(sessions, target, 4350309968521923208L, seed)) {
                        break present;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException rethrown) {
                        failure = rethrown;
                        throw failure;
                    }
                }
                try {
                    return;
                } catch (SecurityException caught) {
                    failure = caught;
                }
                throw failure;
            }
            // Reached only when the guard is non-zero or the player is present. The map is fetched
            // again with the same arguments as before.
            sessions = site$87((char) mapKeyA, (short) mapKeyB, mapKeyC, site$88(this, 4374549993505420963L, seed), 4367343260922183195L, seed);
            target = player;
        }
        // Passes the event to the player's entries whose handled event type is InventoryOpenEvent
        site$89(site$90(site$91(site$92((t) site$93(sessions, target, 4353783436467048848L, seed), listKeyA, (short) listKeyB, (char) listKeyC,
                4364770647666130133L, seed), 4360453472069335516L, seed), (Predicate<q>) handler -> {
            long lambdaSeed = 58637368405122L;
            long lambdaKey = lambdaSeed ^ 0x136c7d4184d2L;
            try {
                // The match uses ==, so a handler declared for a subclass or supertype of
                // InventoryOpenEvent does not receive this event.
                return site$94(handler, lambdaKey, -6039127891233618230L, lambdaSeed) == InventoryOpenEvent.class;
            } catch (SecurityException ex) {
                throw ex;
            }
        }, 4353688698288653060L, seed), (Consumer<q>) handler -> {
            long lambdaSeed = 12087303224791L;
            long lambdaKey = lambdaSeed ^ 0x4e1652aebf30L;
            // Passes the upper 48 bits of the key, plus its low 16 bits as a char, along with the
            // event.
            site$95(handler, lambdaKey >>> 16, (char) (int) (lambdaKey << 48 >>> 48), event, 4400203073686403821L, lambdaSeed);
        }, 4348278296135587477L, seed);
    }

    @EventHandler(
        priority = EventPriority.LOW
    )
    public void onInventoryClose(InventoryCloseEvent event) {
        long seed = 55902123884559L;
        long mapKey = seed ^ 0x3169d17804caL;
        int mapKeyA = (int) (mapKey >>> 48);
        int mapKeyB = (int) (mapKey << 16 >>> 48);
        int mapKeyC = (int) (mapKey << 32 >>> 32);
        long listKey = seed ^ 0x55342e02fe8eL;
        int listKeyA = (int) (listKey >>> 32);
        int listKeyB = (int) (listKey << 32 >>> 48);
        int listKeyC = (int) (listKey << 48 >>> 48);
        long secondMapKey = seed ^ 0x7f06b0346bb6L;
        int secondMapKeyA = (int) (secondMapKey >>> 48);
        // The second map key is cut into the top 16 bits, a 32-bit middle from bits 47 to 16, and
        // the low 16 bits.
        int secondMapKeyB = (int) (secondMapKey << 16 >>> 32);
        int secondMapKeyC = (int) (secondMapKey << 48 >>> 48);
        long checkKey = seed ^ 0x280cf2b8b8b0L;
        int checkKeyA = (int) (checkKey >>> 48);
        int checkKeyB = (int) (checkKey << 16 >>> 32);
        int checkKeyC = (int) (checkKey << 48 >>> 48);
        long pluginKey = seed ^ 0x20c338b51283L;
        int pluginKeyA = (int) (pluginKey >>> 48);
        // pluginKeyB keeps the low 48 bits as a long, and only the top 16 bits go into pluginKeyA.
        long pluginKeyB = pluginKey << 16 >>> 16;
        int guard = site$96(-9175246437856166802L, seed);
        Player player = (Player) site$97(event, -9192703204292843784L, seed);
        int guardCopy = guard;
        Map sessions;
        Player target;
        resolved: {
            present: {
                SecurityException failure;
                try {
                    sessions = site$98((char) mapKeyA, (short) mapKeyB, mapKeyC, site$99(this, -9182345897813128569L, seed),
                            -9169420605241376193L, seed);
                    target = player;
                    if (guardCopy != 0) {
                        break resolved;
                    }
                    if (site$100(sessions, target, -9188714490226428244L, seed)) {
                        break present;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException rethrown) {
                        failure = rethrown;
                        throw failure;
                    }
                }
                try {
                    return;
                } catch (SecurityException caught) {
                    failure = caught;
                }
                throw failure;
            }
            sessions = site$101((char) mapKeyA, (short) mapKeyB, mapKeyC, site$102(this, -9182345897813128569L, seed),
                    -9169420605241376193L, seed);
            target = player;
        }
        t entry = (t) site$103(sessions, target, -9200860691007820364L, seed);
        SecurityException failure;
        reopen: {
            cleanup: {
                SecurityException innerFailure;
                try {
                    // Passes the event to the entry's handlers whose handled event type is InventoryCloseEvent
                    site$104(site$105(site$106(site$107(entry, listKeyA, (short) listKeyB, (char) listKeyC, -9172002012878454543L, seed),
                            -9176305996551092744L, seed), (Predicate<q>) handler -> {
                        long lambdaSeed = 19590613736375L;
                        long lambdaKey = lambdaSeed ^ 0x37e9a550b3e7L;
                        try {
                            // Exact class match, as in the open handler, so only handlers declared
                            // for InventoryCloseEvent itself are called.
                            return site$108(handler, lambdaKey, -7276249471639555585L, lambdaSeed) == InventoryCloseEvent.class;
                        } catch (SecurityException ex) {
                            throw ex;
                        }
                    }, -9201082972971303136L, seed), (Consumer<q>) handler -> {
                        long lambdaSeed = 32306455593189L;
                        long lambdaKey = lambdaSeed ^ 0x5989f70bc202L;
                        site$109(handler, lambdaKey >>> 16, (char) (int) (lambdaKey << 48 >>> 48), event, 4621466167898114015L, lambdaSeed);
                    }, -9188338201042523471L, seed);
                    // With a non-zero guard, the block below is skipped and the inventory is
                    // reopened. With a zero guard, a false check leads to reopening, and a true
                    // check runs the block below and returns without reopening.
                    if (guardCopy != 0) {
                        break cleanup;
                    }
                    if (!site$110(entry, (char) checkKeyA, checkKeyB, checkKeyC, -9173234504487765625L, seed)) {
                        break reopen;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException rethrown) {
                        innerFailure = rethrown;
                        throw innerFailure;
                    }
                }
                try {
                    // Both maps receive the same call with the player, first map then second, as
                    // on quit.
                    site$111(site$112(event, -9183415924241998520L, seed), -9192602443960133831L, seed);
                    site$113(site$114((char) mapKeyA, (short) mapKeyB, mapKeyC, site$115(this, -9182345897813128569L, seed),
                            -9169420605241376193L, seed), player, -9203771709476443058L, seed);
                    site$116(site$117((short) secondMapKeyA, site$118(this, -9182345897813128569L, seed), secondMapKeyB, (short) secondMapKeyC,
                            -9172556364579897864L, seed), player, -9203771709476443058L, seed);
                    break cleanup;
                } catch (SecurityException caught) {
                    innerFailure = caught;
                }
                throw innerFailure;
            }
            try {
                if (guardCopy == 0) {
                    return;
                }
            } catch (SecurityException caught) {
                failure = caught;
                throw failure;
            }
        }
        try {
            // Reopens the closed inventory for the player on a later tick
            site$119(site$120(-9208479242277916416L, seed),
                    site$121((short) pluginKeyA, site$122(this, -9182345897813128569L, seed), pluginKeyB, -9168328389687821141L, seed),
                    () -> {
                long lambdaSeed = 117879477958523L;
                // This runs on a later tick, so it relies only on the captured player and event.
                site$123(player, site$124(event, -578243897554654660L, lambdaSeed), -599836132170727905L, lambdaSeed);
            }, -9157040418483885413L, seed);
            return;
        } catch (SecurityException caught) {
            failure = caught;
        }
        throw failure;
    }

    @EventHandler(
        priority = EventPriority.LOW
    )
    public void onPlayerQuit(PlayerQuitEvent event) {
        long seed = 77103611884053L;
        long mapKey = seed ^ 0x459e7e2136d0L;
        int mapKeyA = (int) (mapKey >>> 48);
        int mapKeyB = (int) (mapKey << 16 >>> 48);
        int mapKeyC = (int) (mapKey << 32 >>> 32);
        long listKey = seed ^ 0x21c3815bcc94L;
        int listKeyA = (int) (listKey >>> 32);
        int listKeyB = (int) (listKey << 32 >>> 48);
        int listKeyC = (int) (listKey << 48 >>> 48);
        long secondMapKey = seed ^ 0xbf11f6d59acL;
        int secondMapKeyA = (int) (secondMapKey >>> 48);
        int secondMapKeyB = (int) (secondMapKey << 16 >>> 32);
        int secondMapKeyC = (int) (secondMapKey << 48 >>> 48);
        int guard = site$125(-5570797649403900300L, seed);
        Player player = site$126(event, -5571637079784547046L, seed);
        int guardCopy = guard;
        Map sessions;
        Player target;
        resolved: {
            present: {
                SecurityException failure;
                try {
                    sessions = site$127((char) mapKeyA, (short) mapKeyB, mapKeyC, site$128(this, -5581167228062238563L, seed),
                            -5573810931828658139L, seed);
                    target = player;
                    if (guardCopy != 0) {
                        break resolved;
                    }
                    if (site$129(sessions, target, -5593096708678974282L, seed)) {
                        break present;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException rethrown) {
                        failure = rethrown;
                        throw failure;
                    }
                }
                try {
                    return;
                } catch (SecurityException caught) {
                    failure = caught;
                }
                throw failure;
            }
            sessions = site$130((char) mapKeyA, (short) mapKeyB, mapKeyC, site$131(this, -5581167228062238563L, seed), -5573810931828658139L, seed);
            target = player;
        }
        // Passes the event to the player's entries whose handled event type is PlayerQuitEvent
        site$132(site$133(site$134(site$135((t) site$136(sessions, target, -5596411911273537618L, seed), listKeyA, (short) listKeyB,
                (char) listKeyC, -5571810134512930069L, seed), -5567220275674597406L, seed), (Predicate<q>) handler -> {
            long lambdaSeed = 94102849316433L;
            long lambdaKey = lambdaSeed ^ 0x73aee825ce01L;
            try {
                // Exact class match, so only handlers declared for PlayerQuitEvent itself are
                // called.
                return site$137(handler, lambdaKey, -1809367400974808039L, lambdaSeed) == PlayerQuitEvent.class;
            } catch (SecurityException ex) {
                throw ex;
            }
        }, -5596466636996522694L, seed), (Consumer<q>) handler -> {
            long lambdaSeed = 103841956696870L;
            long lambdaKey = lambdaSeed ^ 0x1a998f3591c1L;
            site$138(handler, lambdaKey >>> 16, (char) (int) (lambdaKey << 48 >>> 48), event, 1432705355245409308L, lambdaSeed);
        }, -5591777621795120981L, seed);
        // Runs after dispatch, so quit handlers still find the player's entry in the map.
        site$139(site$140((char) mapKeyA, (short) mapKeyB, mapKeyC, site$141(this, -5581167228062238563L, seed), -5573810931828658139L, seed),
                player, -5593516283283579308L, seed);
        // The second map gets the same call with the same constant, after the first map.
        site$142(site$143((short) secondMapKeyA, site$144(this, -5581167228062238563L, seed), secondMapKeyB, (short) secondMapKeyC, -5571238191145529374L,
                seed), player, -5593516283283579308L, seed);
    }

    @EventHandler
    public void onPluginDisable(PluginDisableEvent event) {
        // PluginDisableEvent carries no player, so this handler has no per-player lookup. It walks
        // every tracked entry instead.
        long seed = 42610509549472L;
        long mapKey = seed ^ 0x257f630d8b65L;
        int mapKeyA = (int) (mapKey >>> 48);
        int mapKeyB = (int) (mapKey << 16 >>> 48);
        int mapKeyC = (int) (mapKey << 32 >>> 32);
        long secondMapKey = seed ^ 0x6b100241e419L;
        int secondMapKeyA = (int) (secondMapKey >>> 48);
        int secondMapKeyB = (int) (secondMapKey << 16 >>> 32);
        int secondMapKeyC = (int) (secondMapKey << 48 >>> 48);
        long pluginKey = seed ^ 0x34d58ac09d2cL;
        int pluginKeyA = (int) (pluginKey >>> 48);
        long pluginKeyB = pluginKey << 16 >>> 16;
        int guard = site$145(1082532885512041409L, seed);
        ownPlugin: {
            SecurityException failure;
            try {
                // A non-zero guard makes the handler return before anything else runs.
                if (guard != 0) {
                    return;
                }
                // Only reacts when this plugin itself is being disabled
                if (site$146(site$147(event, 1142666114708612437L, seed),
                        site$148((short) pluginKeyA, site$149(this, 1098549662180230440L, seed), pluginKeyB,
                        1111432470549672708L, seed), 1141160887096000711L, seed)) {
                    break ownPlugin;
                }
            } catch (SecurityException caught) {
                try {
                    throw caught;
                } catch (SecurityException rethrown) {
                    failure = rethrown;
                    throw failure;
                }
            }
            try {
                return;
            } catch (SecurityException caught) {
                failure = caught;
            }
            throw failure;
        }
        // Iterates over a copy of the tracked players so the original map can be cleared afterwards
        site$150(new HashMap<>(site$151((char) mapKeyA, (short) mapKeyB, mapKeyC,
                site$152(this, 1098549662180230440L, seed), 1085570491391233424L, seed)),
                (BiConsumer<Player, t>) (player, entry) -> {
            long entrySeed = 119587107477993L;
            long listKey = entrySeed ^ 0xb201f31e768L;
            int listKeyA = (int) (listKey >>> 32);
            int listKeyB = (int) (listKey << 32 >>> 48);
            int listKeyC = (int) (listKey << 48 >>> 48);
            long cleanupKey = entrySeed ^ 0xb71cb9b2905L;
            int cleanupKeyA = (int) (cleanupKey >>> 48);
            int cleanupKeyB = (int) (cleanupKey << 16 >>> 48);
            int cleanupKeyC = (int) (cleanupKey << 32 >>> 32);
            site$153(site$154(site$155(site$156(entry, listKeyA, (short) listKeyB, (char) listKeyC, -7399169170387674857L, entrySeed),
                    -7403521670004466658L, entrySeed), (Predicate<q>) handler -> {
                long lambdaSeed = 10126011893782L;
                long lambdaKey = lambdaSeed ^ 0x2f0d4b95a046L;
                try {
                    // Exact class match, so only handlers declared for PluginDisableEvent itself
                    // are called for each entry.
                    return site$157(handler, lambdaKey, -8600598425386753442L, lambdaSeed) == PluginDisableEvent.class;
                } catch (SecurityException ex) {
                    throw ex;
                }
            }, -7374237720201828666L, entrySeed), (Consumer<q>) handler -> {
                long lambdaSeed = 56859512553805L;
                long lambdaKey = lambdaSeed ^ 0x775ebac8c3aaL;
                site$158(handler, lambdaKey >>> 16, (char) (int) (lambdaKey << 48 >>> 48), event, 4722745665871840887L, lambdaSeed);
            }, -7378539947780312233L, entrySeed);
            // Called with the entry and its player only after that entry's handlers have received
            // the disable event.
            site$159(entry, (short) cleanupKeyA, (short) cleanupKeyB, player, cleanupKeyC, -7391335468020230051L, entrySeed);
        }, 1082612880794006333L, seed);
        // Both maps are handled after the loop over the copy ends, first map then second.
        site$160(site$161((char) mapKeyA, (short) mapKeyB, mapKeyC, site$162(this, 1098549662180230440L, seed),
                1085570491391233424L, seed), 1115425371164243745L, seed);
        site$163(site$164((short) secondMapKeyA, site$165(this, 1098549662180230440L, seed), secondMapKeyB, (short) secondMapKeyC,
                1088635821873099351L, seed), 1115425371164243745L, seed);
    }

/**
 * Inventory click listener. Its strings are stored encoded and decoded on first use,
 * and its calls go through lazily linked, cached call sites.
 */

   /**
    * Parallel to b: slot i caches the decoded form of b[i], so both arrays need the same length,
    * and a null entry means the slot has not been decoded yet.
    */

   /**
    * Decodes the string stored in the slot picked by the index and checksum, caching the result.
    */
   private static String a(int index, int seed, int checksum) {
      // The mask keeps the slot in 0..65535. With index 0 and checksum 0 it is 0xa923, which is
      // 43299, so b must be long enough for every slot the callers produce.
      int slot = (index ^ checksum ^ 0xffffa923) & 0xffff;
      // Concurrent first calls may each decode the same slot. Both store an equal interned string,
      // so the cache ends up the same either way.
      if (c[slot] == null) {
         char[] decoded = b[slot].toCharArray();
         // offset chosen by the low byte of the first stored character
         int[] offsets = {
               83, 139, 8, 135, 146, 87, 189, 38, 91, 187,
               58, 143, 23, 59, 159, 12, 86, 102, 33, 103,
               97, 92, 252, 123, 55, 34, 15, 152, 50, 1,
               73, 244, 22, 186, 19, 212, 54, 207, 129, 5,
               28, 254, 36, 184, 170, 21, 63, 182, 90, 106,
               248, 112, 236, 164, 151, 0, 215, 76, 157, 226,
               196, 148, 16, 160, 162, 232, 209, 42, 109, 124,
               175, 130, 154, 253, 239, 230, 67, 117, 111, 61,
               217, 168, 237, 137, 158, 224, 62, 249, 140, 10,
               53, 190, 65, 128, 17, 64, 211, 228, 185, 95,
               108, 80, 122, 238, 233, 40, 220, 234, 133, 183,
               82, 194, 167, 193, 72, 44, 214, 29, 134, 78,
               197, 25, 155, 216, 35, 100, 222, 43, 52, 121,
               51, 165, 131, 89, 81, 145, 141, 47, 126, 120,
               243, 9, 177, 206, 127, 147, 235, 85, 221, 110,
               105, 210, 202, 250, 200, 118, 30, 56, 104, 181,
               179, 192, 138, 2, 241, 156, 178, 68, 3, 245,
               6, 242, 191, 173, 116, 227, 240, 7, 46, 213,
               205, 98, 136, 27, 219, 24, 255, 84, 247, 150,
               101, 172, 163, 71, 77, 119, 41, 96, 88, 93,
               115, 180, 13, 69, 199, 198, 166, 246, 49, 113,
               171, 60, 208, 14, 125, 174, 11, 144, 74, 201,
               18, 223, 39, 26, 20, 188, 153, 161, 142, 204,
               107, 75, 203, 31, 79, 66, 251, 32, 229, 225,
               94, 195, 114, 99, 48, 132, 169, 231, 37, 176,
               70, 4, 45, 218, 57, 149
         };
         // An empty stored string throws ArrayIndexOutOfBoundsException here. Masking to the low
         // byte keeps the index within the 256 table entries.
         int offset = offsets[decoded[0] & 0xff];
         // Only bits 0..15 of this value are used: k1 takes the low byte and k2 the next one.
         int key = seed ^ checksum;
         // The difference ranges from -255 to 255, so a single add of 256 brings it back to
         // 0..255. For example, a low byte of 16 with offset 83 gives -67, which becomes 189.
         int k1 = (key & 0xff) - offset;
         if (k1 < 0) {
            k1 += 256;
         }
         int k2 = ((key & 0xffff) >>> 8) - offset;
         if (k2 < 0) {
            k2 += 256;
         }

         // Even positions use k1 and odd positions use k2, so each key only evolves over every
         // other character.
         for (int i = 0; i < decoded.length; i++) {
            if (i % 2 == 0) {
               decoded[i] = (char)(decoded[i] ^ k1);
               // Each key rotates right by 3 within 8 bits and then mixes in the just-decoded
               // character. That is why the XOR must come before the update. Only the low byte of
               // the key ever touches a character, so bits above 0xff pass through unchanged.
               k1 = ((k1 >>> 3 | k1 << 5) ^ decoded[i]) & 0xff;
            } else {
               decoded[i] = (char)(decoded[i] ^ k2);
               k2 = ((k2 >>> 3 | k2 << 5) ^ decoded[i]) & 0xff;
            }
         }

         // Interning makes equal decoded strings share one instance. Later calls return this
         // cached value without decoding again.
         c[slot] = new String(decoded).intern();
      }

      return c[slot];
   }

/**
 * Each site helper owns one cell index, and no two helpers may share one. A cell holds a single
 * linked value, and the cast after get() would fail for a value stored by another site.
 */
private static int site$0(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(0);
   if (linked == null) {
      try {
         linked = Linkage$.keep(0, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
      } catch (LinkageError error) {
         // A linkage failure is stored in the same cell as a success would be.
         linked = Linkage$.keep(0, null, error);
      }
   }
   try {
      // invokeExact needs the argument and result types to match type$1 exactly. Changing the
      // parameters or this cast without changing type$1 throws WrongMethodTypeException.
      return (int)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      // invokeExact declares Throwable. Throwing the result of pass tells the compiler that the
      // method ends here.
      throw Linkage$.pass(thrown);
   }
}

// Bootstrap method shared by all call sites of this class.
private static MethodHandle handle$0() {
   // Cell 1 holds the bootstrap handle that every site in this class links through, so site cells
   // start at 2 and skip 1.
   Linkage$ linked = Linkage$.cells.get(1);
   if (linked == null) {
      try {
         linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", type$0()), null);
      } catch (ReflectiveOperationException error) {
         // Reflective failures from findStatic, such as a missing method or denied access, are
         // converted by failure before being kept. LinkageErrors are kept as they are.
         linked = Linkage$.keep(1, null, Linkage$.failure(error));
      } catch (LinkageError error) {
         linked = Linkage$.keep(1, null, error);
      }
   }
   return (MethodHandle)linked.get();
}

private static MethodType type$0() {
   // This is the standard invokedynamic bootstrap signature: (Lookup, String, MethodType)
   // returning CallSite.
   Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
   return MethodType.methodType(CallSite.class, parameters);
}

private static MethodType type$1() {
   Class<?>[] parameters = new Class[]{long.class, long.class};
   return MethodType.methodType(int.class, parameters);
}

private static HumanEntity site$1(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(2);
   if (linked == null) {
      try {
         linked = Linkage$.keep(2, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$2()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(2, null, error);
      }
   }
   try {
      return (HumanEntity)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$2() {
   Class<?>[] parameters = new Class[]{org.bukkit.event.inventory.InventoryClickEvent.class, long.class, long.class};
   return MethodType.methodType(HumanEntity.class, parameters);
}

private static boolean site$2(Map map, Object key, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(3);
   if (linked == null) {
      try {
         linked = Linkage$.keep(3, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(3, null, error);
      }
   }
   try {
      return (boolean)((CallSite)linked.get()).getTarget().invokeExact(map, key, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$3() {
   Class<?>[] parameters = new Class[]{Map.class, Object.class, long.class, long.class};
   return MethodType.methodType(boolean.class, parameters);
}

private static Map site$3(char tag, short marker, int code, r owner, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(4);
   if (linked == null) {
      try {
         linked = Linkage$.keep(4, Linkage$.site(handle$0(), MethodHandles.lookup(), "þ", type$4()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(4, null, error);
      }
   }
   try {
      return (Map)((CallSite)linked.get()).getTarget().invokeExact(tag, marker, code, owner, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$4() {
   Class<?>[] parameters = new Class[]{char.class, short.class, int.class, r.class, long.class, long.class};
   return MethodType.methodType(Map.class, parameters);
}

private static r site$4(s listener, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(5);
   if (linked == null) {
      try {
         linked = Linkage$.keep(5, Linkage$.site(handle$0(), MethodHandles.lookup(), "ç", type$5()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(5, null, error);
      }
   }
   try {
      return (r)((CallSite)linked.get()).getTarget().invokeExact(listener, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$5() {
   Class<?>[] parameters = new Class[]{s.class, long.class, long.class};
   return MethodType.methodType(r.class, parameters);
}

private static InventoryAction site$5(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(6);
   if (linked == null) {
      try {
         linked = Linkage$.keep(6, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$6()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(6, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$6() {
   Class<?>[] parameters = new Class[]{org.bukkit.event.inventory.InventoryClickEvent.class, long.class, long.class};
   return MethodType.methodType(InventoryAction.class, parameters);
}

private static InventoryAction site$6(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(7);
   if (linked == null) {
      try {
         linked = Linkage$.keep(7, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$7()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(7, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$7() {
   Class<?>[] parameters = new Class[]{long.class, long.class};
   return MethodType.methodType(InventoryAction.class, parameters);
}

private static InventoryAction site$7(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(8);
   if (linked == null) {
      try {
         // This site reuses type$6 and shares its signature with site$5 and site$9, but it still
         // keeps its own cell 8.
         linked = Linkage$.keep(8, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$6()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(8, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static InventoryAction site$8(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(9);
   if (linked == null) {
      try {
         linked = Linkage$.keep(9, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$7()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(9, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static InventoryAction site$9(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(10);
   if (linked == null) {
      try {
         linked = Linkage$.keep(10, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$6()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(10, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static InventoryAction site$10(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(11);
   if (linked == null) {
      try {
         linked = Linkage$.keep(11, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$7()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(11, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static ClickType site$11(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(12);
   if (linked == null) {
      try {
         linked = Linkage$.keep(12, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$8()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(12, null, error);
      }
   }
   try {
      return (ClickType)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$8() {
   Class<?>[] parameters = new Class[]{org.bukkit.event.inventory.InventoryClickEvent.class, long.class, long.class};
   return MethodType.methodType(ClickType.class, parameters);
}

private static ClickType site$12(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(13);
   if (linked == null) {
      try {
         linked = Linkage$.keep(13, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$9()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(13, null, error);
      }
   }
   try {
      return (ClickType)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$9() {
   Class<?>[] parameters = new Class[]{long.class, long.class};
   return MethodType.methodType(ClickType.class, parameters);
}

/**
 * Listener whose members each wrap one dynamically linked call. Every site$ method has the same
 * shape: read its cell, link once if the cell is empty, then invoke the linked target with exactly
 * the declared argument types.
 */
    // Each site$ method links its call site once, caches it in its own cell and then invokes the target.
    private static void site$13(InventoryClickEvent event, boolean flag, long key1, long key2) {
        // The cell index is always one higher than the method suffix: site$13 uses 14, site$14
        // uses 15, up to site$41 using 42. Keep this pairing when adding or moving a site, because
        // two methods sharing one index would reuse each other's linked target and type.
        Linkage$ linked = Linkage$.cells.get(14);
        // Null means this site has not been linked yet. Two threads can both see null and both
        // link; each then carries on with whatever keep returns to it.
        if (linked == null) {
            try {
                linked = Linkage$.keep(14, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$10()), null);
            } catch (LinkageError error) {
                // A LinkageError is not thrown from here. It is handed to keep along with a null
                // site, and the failure surfaces only through linked.get() below.
                linked = Linkage$.keep(14, null, error);
            }
        }
        // invokeExact demands that the static argument types, in order, equal type$10 exactly:
        // InventoryClickEvent, boolean, long, long, returning void. Widening an argument, such as
        // passing an int where a long is declared, raises WrongMethodTypeException instead of
        // converting.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, flag, key1, key2);
        } catch (Throwable thrown) {
            // Every Throwable, checked or unchecked, goes through pass. The leading throw lets the
            // compiler see that this branch never falls through, so no return is needed after the
            // try.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This parameter list and the void result must stay in step with the invokeExact call in
     * site$13. Reordering either one breaks the exact match.
     */
    private static MethodType type$10() {
        Class<?>[] parameters = {InventoryClickEvent.class, boolean.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Inventory site$14(InventoryClickEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$11()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            // The cast to Inventory belongs to the call's type. Without it the expected return
            // would be Object, which no longer matches type$11.
            return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * type$11 and type$22 take the same parameters and differ only in return type, Inventory
     * versus ItemStack. Each must stay paired with its own site.
     */
    private static MethodType type$11() {
        Class<?>[] parameters = {InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(Inventory.class, parameters);
    }

    private static Inventory site$15(InventoryView view, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$12()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(view, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$12() {
        Class<?>[] parameters = {InventoryView.class, long.class, long.class};
        return MethodType.methodType(Inventory.class, parameters);
    }

    private static InventoryView site$16(Player player, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$13()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (InventoryView) ((CallSite) linked.get()).getTarget().invokeExact(player, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$13() {
        Class<?>[] parameters = {Player.class, long.class, long.class};
        return MethodType.methodType(InventoryView.class, parameters);
    }

    private static Object site$17(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            // The (Object) cast looks redundant, but it fixes the symbolic return type to Object,
            // which type$14 requires.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$14() {
        Class<?>[] parameters = {Map.class, Object.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Map site$18(char letter, short number, int index, r holder, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(letter, number, index, holder, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static r site$19(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Stream site$20(Stream stream, Predicate filter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, filter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$15() {
        Class<?>[] parameters = {Stream.class, Predicate.class, long.class, long.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Stream site$21(List list, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$16() {
        Class<?>[] parameters = {List.class, long.class, long.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static List site$22(t holder, int index, short number, char letter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(holder, index, number, letter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$17() {
        Class<?>[] parameters = {t.class, int.class, short.class, char.class, long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Unlike most sites, this one passes three trailing longs, so type$18 must list all three
     * after q.
     */
    private static Class site$23(q holder, long key1, long key2, long key3) {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        // The Class cast is required so the expected return is Class, matching type$18.
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(holder, key1, key2, key3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$18() {
        Class<?>[] parameters = {q.class, long.class, long.class, long.class};
        return MethodType.methodType(Class.class, parameters);
    }

    /**
     * Optional and Consumer stay raw here, which matches type$19, since generics do not affect the
     * method type.
     */
    private static void site$24(Optional optional, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$19()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(optional, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$19() {
        Class<?>[] parameters = {Optional.class, Consumer.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Optional site$25(v holder, long value, ItemStack item, short number, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$20()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(holder, value, item, number, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$20() {
        Class<?>[] parameters = {v.class, long.class, ItemStack.class, short.class, long.class, long.class};
        return MethodType.methodType(Optional.class, parameters);
    }

    private static Object site$26(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                // Same type$14 as site$17, but cell 27 instead of 18, so the two calls are linked
                // independently.
                linked = Linkage$.keep(27, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Map site$27(short number, r holder, int index, short other, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$21()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(number, holder, index, other, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$21() {
        Class<?>[] parameters = {short.class, r.class, int.class, short.class, long.class, long.class};
        return MethodType.methodType(Map.class, parameters);
    }

    private static r site$28(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static ItemStack site$29(InventoryClickEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$22()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$22() {
        Class<?>[] parameters = {InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    private static int site$30(long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }
        // The (int) cast makes the exact return type int. Casting to Integer or Object would not
        // match type$1 and would fail at invocation.
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$31(n holder, long value, char letter, InventoryClickEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage$.keep(32, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$23()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(32, null, error);
            }
        }
        // The arguments must follow type$23's order n, long, char, InventoryClickEvent, then the
        // two longs. Any reordering fails the exact match.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(holder, value, letter, event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$23() {
        Class<?>[] parameters = {n.class, long.class, char.class, InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Sound site$32(n holder, int index, short number, char letter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage$.keep(33, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$24()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(33, null, error);
            }
        }
        try {
            // site$32 and site$35 have the same shape and both use type$24, but use cells 33 and
            // 36. Changing the type of one does not change the other.
            return (Sound) ((CallSite) linked.get()).getTarget().invokeExact(holder, index, number, letter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$24() {
        Class<?>[] parameters = {n.class, int.class, short.class, char.class, long.class, long.class};
        return MethodType.methodType(Sound.class, parameters);
    }

    private static void site$33(Player player, Location location, Sound sound, float volume, float pitch, long key1,
            long key2) {
        Linkage$ linked = Linkage$.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage$.keep(34, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$25()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(34, null, error);
            }
        }
        // volume and pitch are declared float so the symbolic type matches type$25. Passing double
        // values here would not match.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, location, sound, volume, pitch, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$25() {
        Class<?>[] parameters = {Player.class, Location.class, Sound.class, float.class, float.class, long.class,
                long.class};
        // This list contains seven parameter types, five leading arguments and two longs. It must
        // stay the same length and order as the call in site$33.
        return MethodType.methodType(void.class, parameters);
    }

    private static Location site$34(Player player, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage$.keep(35, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$26()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(35, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(player, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$26() {
        Class<?>[] parameters = {Player.class, long.class, long.class};
        return MethodType.methodType(Location.class, parameters);
    }

    private static Sound site$35(n holder, int index, short number, char letter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage$.keep(36, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$24()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(36, null, error);
            }
        }
        try {
            return (Sound) ((CallSite) linked.get()).getTarget().invokeExact(holder, index, number, letter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static List site$36(n holder, short number, long key1, long key2, long key3) {
        Linkage$ linked = Linkage$.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage$.keep(37, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$27()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(37, null, error);
            }
        }
        // site$36 and site$38 share type$27 with three trailing longs, but use separate cells 37
        // and 39.
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(holder, number, key1, key2, key3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$27() {
        Class<?>[] parameters = {n.class, short.class, long.class, long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static void site$37(List list, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$28()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }
        // The List and Consumer parameters fix the symbolic types. Declaring a narrower List
        // subtype in the signature would change the call type away from type$28.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(list, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$28() {
        Class<?>[] parameters = {List.class, Consumer.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static List site$38(n holder, short number, long key1, long key2, long key3) {
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage$.keep(39, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$27()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(holder, number, key1, key2, key3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$39(long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(40);
        if (linked == null) {
            try {
                // Same name "T" and type$1 as site$30, but cell 40. Both return int and take only
                // the two longs.
                linked = Linkage$.keep(40, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(40, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$40(String text, CharSequence target, CharSequence replacement, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage$.keep(41, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$29()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(41, null, error);
            }
        }
        // target and replacement are declared CharSequence, so that is their static type at the
        // call, as type$29 expects. Narrowing them to String in this signature would break the
        // exact match even though the values passed could be the same.
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text, target, replacement, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$29() {
        Class<?>[] parameters = {String.class, CharSequence.class, CharSequence.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String site$41(Player player, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage$.keep(42, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$30()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(42, null, error);
            }
        }
        // Returns String for a Player argument. type$30 must declare Player, long, long with a
        // String result for this call to link and invoke.
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(player, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

// Each site$ method links its call site on first use, caches it (or the linkage error)
// in Linkage$.cells and then invokes its target.
	/**
	 * Parameter order and return class here must match the arguments and cast at whichever site
	 * links with this type, because the target is invoked with invokeExact.
	 */
	private static MethodType type$30() {
		Class<?>[] parameters = { Player.class, long.class, long.class };
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * The cell index is always one above the site number (site$42 reads cell 43). Each index must
	 * belong to exactly one site, because a second site reusing cell 43 would receive this call
	 * site and fail on its own argument types.
	 */
	private static boolean site$42(String a, String b, long m, long k) {
		Linkage$ linked = Linkage$.cells.get(43);
		// Two threads can both find the cell empty and both link it, since the shown code does not
		// serialize this. Linking therefore has to tolerate running twice for the same index.
		if (linked == null) {
			// MethodHandles.lookup() carries the access of class s, so Linkage$.site resolves with
			// this class's privileges. Moving a site method into another class changes what it can
			// reach.
			try {
				linked = Linkage$.keep(43,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$31()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(43, null, e);
			}
		}
		try {
			// invokeExact needs the static argument types and the (boolean) cast to match type$31
			// exactly: String, String, long, long returning boolean. Widening a parameter or
			// dropping the cast throws WrongMethodTypeException.
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b, m, k);
		} catch (Throwable t) {
			// invokeExact declares Throwable while this method declares no checked exceptions, so
			// every failure from the target leaves through Linkage$.pass.
			throw Linkage$.pass(t);
		}
	}

	/**
	 * Shared by site$42 and site$46, so editing this descriptor changes the expected signature of
	 * both sites at once.
	 */
	private static MethodType type$31() {
		Class<?>[] parameters = { String.class, String.class, long.class, long.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean site$43(CommandSender p, String m, long t, long exp) {
		Linkage$ linked = Linkage$.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage$.keep(44,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$32()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(44, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p, m, t, exp);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$32() {
		Class<?>[] parameters = { CommandSender.class, String.class, long.class, long.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	private static String site$44(String m, long t, long exp) {
		Linkage$ linked = Linkage$.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage$.keep(45,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$33()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(45, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(m, t, exp);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	/**
	 * Shared by site$44, site$49 and site$52, which all pass String, long, long and cast the
	 * result to String.
	 */
	private static MethodType type$33() {
		Class<?>[] parameters = { String.class, long.class, long.class };
		return MethodType.methodType(String.class, parameters);
	}

	private static String[] site$45(String a, String b, long m, long k) {
		Linkage$ linked = Linkage$.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage$.keep(46,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$34()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(46, null, e);
			}
		}
		try {
			return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(a, b, m, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * Shared by site$45 and site$50. The return class is String[], so the (String[]) cast at those
	 * calls must stay.
	 */
	private static MethodType type$34() {
		Class<?>[] parameters = { String.class, String.class, long.class, long.class };
		return MethodType.methodType(String[].class, parameters);
	}

	private static boolean site$46(String a, String b, long m, long k) {
		Linkage$ linked = Linkage$.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage$.keep(47,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$31()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(47, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b, m, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static boolean site$47(CommandSender p, String m, long t, long exp) {
		Linkage$ linked = Linkage$.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage$.keep(48,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$32()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(48, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p, m, t, exp);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static ConsoleCommandSender site$48(long m, long t) {
		Linkage$ linked = Linkage$.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage$.keep(49,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$35()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(49, null, e);
			}
		}
		try {
			return (ConsoleCommandSender) ((CallSite) linked.get()).getTarget().invokeExact(m, t);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$35() {
		Class<?>[] parameters = { long.class, long.class };
		return MethodType.methodType(ConsoleCommandSender.class, parameters);
	}

	private static String site$49(String m, long p, long k) {
		Linkage$ linked = Linkage$.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage$.keep(50,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$33()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(50, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(m, p, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static String[] site$50(String m, String c, long p, long k) {
		Linkage$ linked = Linkage$.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage$.keep(51,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$34()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(51, null, e);
			}
		}
		try {
			return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(m, c, p, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * The eight arguments must keep the order short, int, short, CommandSender, String, boolean,
	 * long, long given by type$36. A reordering that still compiles would be rejected by
	 * invokeExact.
	 */
	private static void site$51(short p, int t, short m, CommandSender s, String r, boolean x, long l, long c) {
		Linkage$ linked = Linkage$.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage$.keep(52,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$36()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(52, null, e);
			}
		}
		// The call is a bare statement, so invokeExact expects a void return, and the target
		// linked with type$36 must return void.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p, t, m, s, r, x, l, c);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$36() {
		Class<?>[] parameters = { short.class, int.class, short.class, CommandSender.class, String.class, boolean.class,
				long.class, long.class };
		return MethodType.methodType(void.class, parameters);
	}

	private static String site$52(String m, long p, long k) {
		Linkage$ linked = Linkage$.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage$.keep(53,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$33()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(53, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(m, p, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static boolean site$53(n e, byte t, int p, int l, long m, long k) {
		Linkage$ linked = Linkage$.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage$.keep(54,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$37()), null);
			} catch (LinkageError e2) {
				linked = Linkage$.keep(54, null, e2);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(e, t, p, l, m, k);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$37() {
		Class<?>[] parameters = { n.class, byte.class, int.class, int.class, long.class, long.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	private static void site$54(Player p, long c, long t) {
		Linkage$ linked = Linkage$.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage$.keep(55,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$38()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(55, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p, c, t);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	/**
	 * Shared by site$54 and site$56. Both call it as a statement, matching the void return.
	 */
	private static MethodType type$38() {
		Class<?>[] parameters = { Player.class, long.class, long.class };
		return MethodType.methodType(void.class, parameters);
	}

	private static Inventory site$55(t s, int k, Player p, int m, short a, long b, long c) {
		Linkage$ linked = Linkage$.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage$.keep(56,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$39()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(56, null, e);
			}
		}
		try {
			return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(s, k, p, m, a, b, c);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$39() {
		Class<?>[] parameters = { t.class, int.class, Player.class, int.class, short.class, long.class, long.class };
		return MethodType.methodType(Inventory.class, parameters);
	}

	private static void site$56(Player p, long c, long d) {
		Linkage$ linked = Linkage$.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage$.keep(57,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$38()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(57, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p, c, d);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * This site links with type$10. That type must describe (InventoryClickEvent, boolean, long,
	 * long) returning void, because that is the type invokeExact presents here. site$58 relies on
	 * the same type.
	 */
	private static void site$57(InventoryClickEvent j, boolean c, long d, long e) {
		Linkage$ linked = Linkage$.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage$.keep(58,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$10()), null);
			} catch (LinkageError ex) {
				linked = Linkage$.keep(58, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(j, c, d, e);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static void site$58(InventoryClickEvent n, boolean au, long a, long b) {
		Linkage$ linked = Linkage$.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage$.keep(59,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$10()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(59, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(n, au, a, b);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * Links name "T" with type$1. That type must be (long, long) returning int to satisfy the
	 * (int) cast below.
	 */
	private static int site$59(long a, long b) {
		Linkage$ linked = Linkage$.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage$.keep(60, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(60, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static HumanEntity site$60(InventoryDragEvent d, long p, long t) {
		Linkage$ linked = Linkage$.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage$.keep(61,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$40()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(61, null, e);
			}
		}
		try {
			return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(d, p, t);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	/**
	 * Same parameters as type$42 but a different return class. invokeExact compares return types
	 * too, so the two cannot be merged.
	 */
	private static MethodType type$40() {
		Class<?>[] parameters = { InventoryDragEvent.class, long.class, long.class };
		return MethodType.methodType(HumanEntity.class, parameters);
	}

	/**
	 * site$61 and site$64 link the same name with type$4 but use separate cells 62 and 65, so each
	 * is linked and cached independently.
	 */
	private static Map site$61(char a, short b, int c, r d, long e, long f) {
		Linkage$ linked = Linkage$.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage$.keep(62,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
			} catch (LinkageError e2) {
				linked = Linkage$.keep(62, null, e2);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(a, b, c, d, e, f);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * Links with type$5, which must be (s, long, long) returning r. The first parameter is this
	 * class's own type.
	 */
	private static r site$62(s s, long c, long m) {
		Linkage$ linked = Linkage$.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage$.keep(63,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(63, null, e);
			}
		}
		try {
			return (r) ((CallSite) linked.get()).getTarget().invokeExact(s, c, m);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * type$3 must be (Map, Object, long, long) returning boolean. Raw Map erases to Map.class, so
	 * the descriptor cannot name an implementation class.
	 */
	private static boolean site$63(Map m, Object k, long a, long b) {
		Linkage$ linked = Linkage$.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage$.keep(64,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(64, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(m, k, a, b);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static Map site$64(char a, short b, int c, r d, long e, long f) {
		Linkage$ linked = Linkage$.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage$.keep(65,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
			} catch (LinkageError e2) {
				linked = Linkage$.keep(65, null, e2);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(a, b, c, d, e, f);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static r site$65(s s, long m, long i) {
		Linkage$ linked = Linkage$.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage$.keep(66,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(66, null, e);
			}
		}
		try {
			return (r) ((CallSite) linked.get()).getTarget().invokeExact(s, m, i);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * The (Object) cast keeps the expected return type Object, which type$14 must match.
	 */
	private static Object site$66(Map m, Object k, long a, long b) {
		Linkage$ linked = Linkage$.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage$.keep(67,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(67, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(m, k, a, b);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * type$41 expects the raw Set interface. Passing a Set implementation still works because the
	 * static parameter type here is Set.
	 */
	private static Iterator site$67(Set s, long c, long t) {
		Linkage$ linked = Linkage$.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage$.keep(68,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$41()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(68, null, e);
			}
		}
		try {
			return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(s, c, t);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$41() {
		Class<?>[] parameters = { Set.class, long.class, long.class };
		return MethodType.methodType(Iterator.class, parameters);
	}

	private static Set site$68(InventoryDragEvent l, long c, long d) {
		Linkage$ linked = Linkage$.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage$.keep(69, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$42()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(69, null, e);
			}
		}
		try {
			return (Set) ((CallSite) linked.get()).getTarget().invokeExact(l, c, d);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static MethodType type$42() {
		Class<?>[] parameters = { InventoryDragEvent.class, long.class, long.class };
		return MethodType.methodType(Set.class, parameters);
	}

	private static boolean site$69(Iterator i, long c, long g) {
		Linkage$ linked = Linkage$.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage$.keep(70,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$43()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(70, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(i, c, g);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static MethodType type$43() {
		Class<?>[] parameters = { Iterator.class, long.class, long.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * type$44 returns Object, so callers cast the element themselves after this site returns.
	 */
	private static Object site$70(Iterator i, long c, long d) {
		Linkage$ linked = Linkage$.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage$.keep(71,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$44()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(71, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(i, c, d);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static MethodType type$44() {
		Class<?>[] parameters = { Iterator.class, long.class, long.class };
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Raw Stream and Predicate erase to those interfaces, so type$15 must name Stream.class and
	 * Predicate.class exactly.
	 */
	private static Stream site$71(Stream st, Predicate pr, long bk, long a) {
		Linkage$ linked = Linkage$.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage$.keep(72,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(72, null, e);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(st, pr, bk, a);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

/**
 * Bukkit listener whose site$ methods each forward one call through a call site linked on first
 * use. Each method reads and writes a single cell of Linkage$.cells, always its own number plus
 * one, so site$72 uses cell 73 and site$104 uses cell 105.
 */
    // Each call site is linked on first use and cached in Linkage$.cells, a failed link is cached as well.
    private static Stream site$72(List list, long key1, long key2) {
        // Cell indices must stay unique per method. If two methods shared one, a method could get
        // a target linked for another method type, and invokeExact would then reject the call.
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                // Only LinkageError is caught. Any other exception from Linkage$.site propagates
                // to the caller with nothing stored in the cell, so the next call tries linking
                // again.
                linked = Linkage$.keep(73, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(73, null, error);
            }
        }
        // linked.get() sits inside this try, so whatever it throws is routed through
        // Linkage$.pass, just like a throwable from the target.
        try {
            // invokeExact needs the static type of this call to match the target's type exactly.
            // Both the argument types here and the (Stream) cast count, so dropping the cast or
            // widening an argument fails at run time with WrongMethodTypeException.
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, key1, key2);
        } catch (Throwable thrown) {
            // The throw ends the method for the compiler. The caller sees whatever Linkage$.pass
            // returns, in place of the raw throwable.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$73 and site$92 use the same name and type$17 but keep separate cells 74 and 93, so each
     * links its own call site.
     */
    private static List site$73(t target, int intArg, short shortArg, char charArg, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(target, intArg, shortArg, charArg, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$74 and site$94 likewise share type$18 across cells 75 and 95.
     */
    private static Class site$74(q target, long longArg, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage$.keep(75, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(target, longArg, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$75, site$89 and site$104 all link "j" with type$45, into cells 76, 90 and 105, and none
     * reuses another's link.
     */
    private static void site$75(Stream stream, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$45()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }
        // With no cast, the call's return type is void, which matches Void.TYPE in type$45. Adding
        // a cast here would change the exact type.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stream, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$76(q target, long longArg, char charArg, Object value, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$46()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, longArg, charArg, value, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The argument is the boxed Integer, matching Integer.class in type$47, while the result is a
     * primitive int. Changing either side breaks the exact match.
     */
    private static int site$77(Integer boxed, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$47()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            // The (int) cast fixes the exact return type as int. A cast to Integer would not match
            // type$47.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(boxed, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$78(Inventory inventory, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$48()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(inventory, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Inventory site$79(InventoryView view, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$12()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }
        try {
            return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(view, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static InventoryView site$80(Player player, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$13()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }
        try {
            return (InventoryView) ((CallSite) linked.get()).getTarget().invokeExact(player, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$81(InventoryDragEvent event, boolean flag, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage$.keep(82, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$49()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(82, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, flag, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Only the two keys are passed here. This site links under "T" with type$1 rather than "j",
     * and site$96 links the same into cell 97.
     */
    private static int site$82(long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage$.keep(83, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(83, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static HumanEntity site$83(InventoryOpenEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage$.keep(84, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$50()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(84, null, error);
            }
        }
        try {
            return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$84, site$87, site$98 and site$101 link the same name and type$4 into cells 85, 88, 99
     * and 102. The argument order char, short, int, then the r instance must stay exactly as
     * type$4 expects.
     */
    private static Map site$84(char charArg, short shortArg, int intArg, r target, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage$.keep(85, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(85, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(charArg, shortArg, intArg, target, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$85, site$88, site$99 and site$102 share type$5 across cells 86, 89, 100 and 103. Each
     * passes an s instance plus the keys.
     */
    private static r site$85(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage$.keep(86, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(86, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$86(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage$.keep(87, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(87, null, error);
            }
        }
        try {
            // The (boolean) cast must stay primitive to keep the exact match with the boolean
            // return in type$3.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Map site$87(char charArg, short shortArg, int intArg, r target, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage$.keep(88, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(88, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(charArg, shortArg, intArg, target, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static r site$88(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage$.keep(89, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(89, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$89(Stream stream, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage$.keep(90, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$45()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(90, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stream, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Stream site$90(Stream stream, Predicate filter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage$.keep(91, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(91, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, filter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Stream site$91(List list, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage$.keep(92, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(92, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static List site$92(t target, int intArg, short shortArg, char charArg, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage$.keep(93, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(93, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(target, intArg, shortArg, charArg, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$93(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage$.keep(94, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(94, null, error);
            }
        }
        try {
            // The (Object) cast is not redundant. It declares Object as the return type of this
            // invokeExact call, which must equal the linked type's return.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Class site$94(q target, long longArg, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage$.keep(95, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(95, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(target, longArg, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$95(q target, long longArg, char charArg, Object value, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage$.keep(96, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$46()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(96, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, longArg, charArg, value, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$96(long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage$.keep(97, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(97, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static HumanEntity site$97(InventoryCloseEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(98);
        if (linked == null) {
            try {
                linked = Linkage$.keep(98, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$51()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(98, null, error);
            }
        }
        try {
            return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Map site$98(char charArg, short shortArg, int intArg, r target, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage$.keep(99, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(99, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(charArg, shortArg, intArg, target, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static r site$99(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage$.keep(100, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(100, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$100(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(101);
        if (linked == null) {
            try {
                linked = Linkage$.keep(101, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(101, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Map site$101(char charArg, short shortArg, int intArg, r target, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(102);
        if (linked == null) {
            try {
                linked = Linkage$.keep(102, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(102, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(charArg, shortArg, intArg, target, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static r site$102(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(103);
        if (linked == null) {
            try {
                linked = Linkage$.keep(103, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(103, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$103(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(104);
        if (linked == null) {
            try {
                linked = Linkage$.keep(104, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(104, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$104(Stream stream, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(105);
        if (linked == null) {
            try {
                linked = Linkage$.keep(105, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$45()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(105, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stream, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * These factories run only while a cell is being linked, so building a fresh MethodType each
     * time adds nothing to a forwarded call. Each type ends with two Long.TYPE parameters for the
     * keys, which every site$ method passes last and unchanged.
     */
    private static MethodType type$45() {
        return MethodType.methodType(Void.TYPE, Stream.class, Consumer.class, Long.TYPE, Long.TYPE);
    }

    /**
     * Shared by site$76 and site$95. The parameter order q, long, char, Object matches their
     * declarations, and the two must change together.
     */
    private static MethodType type$46() {
        return MethodType.methodType(Void.TYPE, q.class, Long.TYPE, Character.TYPE, Object.class, Long.TYPE, Long.TYPE);
    }

    private static MethodType type$47() {
        return MethodType.methodType(Integer.TYPE, Integer.class, Long.TYPE, Long.TYPE);
    }

    private static MethodType type$48() {
        return MethodType.methodType(Integer.TYPE, Inventory.class, Long.TYPE, Long.TYPE);
    }

    /**
     * Boolean.TYPE matches site$81's primitive boolean flag. Boolean.class here would no longer
     * match the call.
     */
    private static MethodType type$49() {
        return MethodType.methodType(Void.TYPE, InventoryDragEvent.class, Boolean.TYPE, Long.TYPE, Long.TYPE);
    }

    /**
     * Open and close events need separate types, because InventoryOpenEvent and
     * InventoryCloseEvent are distinct parameter classes under invokeExact.
     */
    private static MethodType type$50() {
        return MethodType.methodType(HumanEntity.class, InventoryOpenEvent.class, Long.TYPE, Long.TYPE);
    }

    private static MethodType type$51() {
        return MethodType.methodType(HumanEntity.class, InventoryCloseEvent.class, Long.TYPE, Long.TYPE);
    }

// Call-site helpers that link to a bootstrap handle once, cache the result,
// and invoke the linked target with typed arguments.
   private static Stream site$105(Stream source, Predicate filter, long arg1, long arg2) {
      // The slot number is this method's suffix plus one (site$105 uses 106). The lookup and both
      // keep calls must name the same slot, or this site would read or overwrite another site's
      // link.
      Linkage$ linked = Linkage$.cells.get(106);
      if (linked == null) {
         try {
            // The cell is linked only when the lookup returns null. Later calls reuse the kept
            // result instead of calling the bootstrap handle again.
            linked = Linkage$.keep(106, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
         } catch (LinkageError error) {
            // A LinkageError does not leave this method. It goes to keep for the same slot, paired
            // with a null site in place of a linked one.
            linked = Linkage$.keep(106, null, error);
         }
      }

      try {
         // invokeExact needs the static argument types and the cast return type to match the
         // linked MethodType exactly. Widening a parameter to Object or dropping the (Stream) cast
         // compiles, but throws WrongMethodTypeException at run time.
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, filter, arg1, arg2);
      } catch (Throwable thrown) {
         // invokeExact is declared to throw Throwable, so everything is caught here. Throwing what
         // pass returns tells the compiler this path never falls through without a value.
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * site$106 and site$134 share type$16 and the name "j" but link separate slots, 107 and 135.
    * The same holds for site$105 and site$133 (type$15) and for site$107 and site$135 (type$17).
    */
   private static Stream site$106(List source, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(107);
      if (linked == null) {
         try {
            linked = Linkage$.keep(107, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(107, null, error);
         }
      }

      try {
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * The target takes index as int and count as short, in that order, followed by the char.
    * Swapping the int and short arguments breaks the exact match with type$17.
    */
   private static List site$107(t source, int index, short count, char flag, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(108);
      if (linked == null) {
         try {
            linked = Linkage$.keep(108, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(108, null, error);
         }
      }

      try {
         return (List)((CallSite)linked.get()).getTarget().invokeExact(source, index, count, flag, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Class site$108(q source, long arg1, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(109);
      if (linked == null) {
         try {
            linked = Linkage$.keep(109, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(109, null, error);
         }
      }

      try {
         return (Class)((CallSite)linked.get()).getTarget().invokeExact(source, arg1, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * The char and Object sit between the longs. The call passes them in exactly this order because
    * type$46 fixes their positions.
    */
   private static void site$109(q target, long arg1, char flag, Object value, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(110);
      if (linked == null) {
         try {
            linked = Linkage$.keep(110, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$46()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(110, null, error);
         }
      }

      // The target returns nothing, so it is invoked as a bare statement.
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, arg1, flag, value, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static boolean site$110(t source, char flag, int index, int count, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(111);
      if (linked == null) {
         try {
            linked = Linkage$.keep(111, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$52()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(111, null, error);
         }
      }

      try {
         // Argument order here is flag, index, count, matching type$52's (t, char, int, int, long,
         // long).
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(source, flag, index, count, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * The exact shape of site$110: (t, char, int, int, long, long) returning primitive boolean.
    * Changing it means changing that call as well.
    */
   private static MethodType type$52() {
      Class<?>[] parameters = new Class[]{t.class, char.class, int.class, int.class, long.class, long.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static void site$111(Inventory inventory, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(112);
      if (linked == null) {
         try {
            linked = Linkage$.keep(112, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$53()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(112, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(inventory, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Returns void, which is why site$111 calls the target without a cast or assignment. Adding
    * either would no longer match.
    */
   private static MethodType type$53() {
      Class<?>[] parameters = new Class[]{Inventory.class, long.class, long.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static Inventory site$112(InventoryCloseEvent event, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(113);
      if (linked == null) {
         try {
            linked = Linkage$.keep(113, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$54()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(113, null, error);
         }
      }

      try {
         return (Inventory)((CallSite)linked.get()).getTarget().invokeExact(event, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Used by both site$112 and site$124, which link slots 113 and 125 to the same name and type.
    * Editing this type affects both.
    */
   private static MethodType type$54() {
      Class<?>[] parameters = new Class[]{InventoryCloseEvent.class, long.class, long.class};
      return MethodType.methodType(Inventory.class, parameters);
   }

   /**
    * site$113, site$116 and site$136 have identical signatures and all link with type$14. Each
    * keeps its own slot (114, 117, 137).
    */
   private static Object site$113(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(114);
      if (linked == null) {
         try {
            linked = Linkage$.keep(114, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(114, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * site$114, site$127 and site$130 are identical apart from their slots (115, 128, 131). All
    * three link with type$4 under the same name.
    */
   private static Map site$114(char flag, short small, int index, r holder, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(115);
      if (linked == null) {
         try {
            linked = Linkage$.keep(115, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(115, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(flag, small, index, holder, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * site$115, site$118, site$122, site$128 and site$131 share type$5 and one name, each in its
    * own slot. Every one receives an s and returns r.
    */
   private static r site$115(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(116);
      if (linked == null) {
         try {
            linked = Linkage$.keep(116, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(116, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Object site$116(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(117);
      if (linked == null) {
         try {
            linked = Linkage$.keep(117, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(117, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * This shape puts the r between the two shorts, unlike site$114, which takes char, short, int,
    * r. So it links with type$21 rather than type$4.
    */
   private static Map site$117(short small, r holder, int index, short small2, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(118);
      if (linked == null) {
         try {
            linked = Linkage$.keep(118, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$21()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(118, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(small, holder, index, small2, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$118(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(119);
      if (linked == null) {
         try {
            linked = Linkage$.keep(119, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(119, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Parameter order is scheduler, plugin, task, then the two longs, matching the call in
    * site$119.
    */
   private static BukkitTask site$119(BukkitScheduler scheduler, Plugin plugin, Runnable task, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(120);
      if (linked == null) {
         try {
            linked = Linkage$.keep(120, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$55()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(120, null, error);
         }
      }

      try {
         return (BukkitTask)((CallSite)linked.get()).getTarget().invokeExact(scheduler, plugin, task, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$55() {
      // The two trailing longs are part of the linked type. The call must pass both, even though
      // this helper does nothing with them.
      Class<?>[] parameters = new Class[]{BukkitScheduler.class, Plugin.class, Runnable.class, long.class, long.class};
      return MethodType.methodType(BukkitTask.class, parameters);
   }

   /**
    * The two longs are the only arguments the target receives.
    */
   private static BukkitScheduler site$120(long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(121);
      if (linked == null) {
         try {
            linked = Linkage$.keep(121, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$56()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(121, null, error);
         }
      }

      try {
         return (BukkitScheduler)((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$56() {
      Class<?>[] parameters = new Class[]{long.class, long.class};
      return MethodType.methodType(BukkitScheduler.class, parameters);
   }

   /**
    * This site ends with three longs, not two. The call and type$57 must both carry all three.
    */
   private static Plugin site$121(short small, r holder, long arg1, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(122);
      if (linked == null) {
         try {
            linked = Linkage$.keep(122, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$57()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(122, null, error);
         }
      }

      try {
         return (Plugin)((CallSite)linked.get()).getTarget().invokeExact(small, holder, arg1, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$57() {
      // The three trailing longs here match site$121's arg1, arg2 and arg3.
      Class<?>[] parameters = new Class[]{short.class, r.class, long.class, long.class, long.class};
      return MethodType.methodType(Plugin.class, parameters);
   }

   private static r site$122(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(123);
      if (linked == null) {
         try {
            linked = Linkage$.keep(123, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(123, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static InventoryView site$123(Player player, Inventory inventory, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(124);
      if (linked == null) {
         try {
            linked = Linkage$.keep(124, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$58()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(124, null, error);
         }
      }

      try {
         return (InventoryView)((CallSite)linked.get()).getTarget().invokeExact(player, inventory, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Player comes before Inventory, as in site$123's call.
    */
   private static MethodType type$58() {
      Class<?>[] parameters = new Class[]{Player.class, Inventory.class, long.class, long.class};
      return MethodType.methodType(InventoryView.class, parameters);
   }

   private static Inventory site$124(InventoryCloseEvent event, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(125);
      if (linked == null) {
         try {
            linked = Linkage$.keep(125, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$54()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(125, null, error);
         }
      }

      try {
         return (Inventory)((CallSite)linked.get()).getTarget().invokeExact(event, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static int site$125(long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(126);
      if (linked == null) {
         try {
            linked = Linkage$.keep(126, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(126, null, error);
         }
      }

      try {
         // The (int) cast asks for a primitive int. The linked type$1 must therefore return int,
         // not Integer, or the exact invoke fails.
         return (int)((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Player site$126(PlayerQuitEvent event, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(127);
      if (linked == null) {
         try {
            linked = Linkage$.keep(127, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$59()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(127, null, error);
         }
      }

      try {
         return (Player)((CallSite)linked.get()).getTarget().invokeExact(event, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$59() {
      Class<?>[] parameters = new Class[]{PlayerQuitEvent.class, long.class, long.class};
      return MethodType.methodType(Player.class, parameters);
   }

   private static Map site$127(char flag, short small, int index, r holder, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(128);
      if (linked == null) {
         try {
            linked = Linkage$.keep(128, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(128, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(flag, small, index, holder, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$128(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(129);
      if (linked == null) {
         try {
            linked = Linkage$.keep(129, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(129, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Takes the same arguments as site$113 but returns primitive boolean, so it links with type$3
    * instead of type$14.
    */
   private static boolean site$129(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(130);
      if (linked == null) {
         try {
            linked = Linkage$.keep(130, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(130, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Map site$130(char flag, short small, int index, r holder, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(131);
      if (linked == null) {
         try {
            linked = Linkage$.keep(131, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(131, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(flag, small, index, holder, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$131(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(132);
      if (linked == null) {
         try {
            linked = Linkage$.keep(132, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(132, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * No value comes back. The Consumer is passed to the target and nothing is returned to the
    * caller.
    */
   private static void site$132(Stream source, Consumer action, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(133);
      if (linked == null) {
         try {
            linked = Linkage$.keep(133, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$45()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(133, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(source, action, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Stream site$133(Stream source, Predicate filter, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(134);
      if (linked == null) {
         try {
            linked = Linkage$.keep(134, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(134, null, error);
         }
      }

      try {
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, filter, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Stream site$134(List source, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(135);
      if (linked == null) {
         try {
            linked = Linkage$.keep(135, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(135, null, error);
         }
      }

      try {
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static List site$135(t source, int index, short count, char flag, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(136);
      if (linked == null) {
         try {
            linked = Linkage$.keep(136, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(136, null, error);
         }
      }

      try {
         return (List)((CallSite)linked.get()).getTarget().invokeExact(source, index, count, flag, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Object site$136(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(137);
      if (linked == null) {
         try {
            linked = Linkage$.keep(137, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(137, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   // site$137 to site$165 (cells 138 to 166) and type$60 to type$64: the helpers called at the end
   // of onPlayerQuit and in onPluginDisable, which stand in no piece of this copy. Each is written
   // after the pattern of site$0 to site$136, with the signature its call needs; where a call
   // matches an earlier one (same shape in onInventoryClose or onPlayerQuit), it links with that
   // call's name and type.

   private static Class site$137(q source, long arg1, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(138);
      if (linked == null) {
         try {
            linked = Linkage$.keep(138, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(138, null, error);
         }
      }

      try {
         return (Class)((CallSite)linked.get()).getTarget().invokeExact(source, arg1, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$138(q target, long arg1, char flag, Object value, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(139);
      if (linked == null) {
         try {
            linked = Linkage$.keep(139, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$46()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(139, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, arg1, flag, value, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Object site$139(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(140);
      if (linked == null) {
         try {
            linked = Linkage$.keep(140, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(140, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Map site$140(char flag, short small, int index, r holder, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(141);
      if (linked == null) {
         try {
            linked = Linkage$.keep(141, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(141, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(flag, small, index, holder, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$141(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(142);
      if (linked == null) {
         try {
            linked = Linkage$.keep(142, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(142, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Object site$142(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(143);
      if (linked == null) {
         try {
            linked = Linkage$.keep(143, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(143, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Map site$143(short small, r holder, int index, short small2, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(144);
      if (linked == null) {
         try {
            linked = Linkage$.keep(144, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$21()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(144, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(small, holder, index, small2, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$144(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(145);
      if (linked == null) {
         try {
            linked = Linkage$.keep(145, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(145, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static int site$145(long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(146);
      if (linked == null) {
         try {
            linked = Linkage$.keep(146, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(146, null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static boolean site$146(Plugin plugin, Object other, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(147);
      if (linked == null) {
         try {
            linked = Linkage$.keep(147, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$60()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(147, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(plugin, other, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$60() {
      Class<?>[] parameters = new Class[]{Plugin.class, Object.class, long.class, long.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static Plugin site$147(PluginDisableEvent event, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(148);
      if (linked == null) {
         try {
            linked = Linkage$.keep(148, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$61()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(148, null, error);
         }
      }

      try {
         return (Plugin)((CallSite)linked.get()).getTarget().invokeExact(event, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$61() {
      Class<?>[] parameters = new Class[]{PluginDisableEvent.class, long.class, long.class};
      return MethodType.methodType(Plugin.class, parameters);
   }

   private static Plugin site$148(short small, r holder, long arg1, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(149);
      if (linked == null) {
         try {
            linked = Linkage$.keep(149, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$57()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(149, null, error);
         }
      }

      try {
         return (Plugin)((CallSite)linked.get()).getTarget().invokeExact(small, holder, arg1, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$149(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(150);
      if (linked == null) {
         try {
            linked = Linkage$.keep(150, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(150, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$150(Map map, BiConsumer action, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(151);
      if (linked == null) {
         try {
            linked = Linkage$.keep(151, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$62()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(151, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(map, action, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$62() {
      Class<?>[] parameters = new Class[]{Map.class, BiConsumer.class, long.class, long.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static Map site$151(char flag, short small, int index, r holder, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(152);
      if (linked == null) {
         try {
            linked = Linkage$.keep(152, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(152, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(flag, small, index, holder, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$152(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(153);
      if (linked == null) {
         try {
            linked = Linkage$.keep(153, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(153, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$153(Stream source, Consumer action, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(154);
      if (linked == null) {
         try {
            linked = Linkage$.keep(154, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$45()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(154, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(source, action, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Stream site$154(Stream source, Predicate filter, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(155);
      if (linked == null) {
         try {
            linked = Linkage$.keep(155, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(155, null, error);
         }
      }

      try {
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, filter, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Stream site$155(List source, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(156);
      if (linked == null) {
         try {
            linked = Linkage$.keep(156, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(156, null, error);
         }
      }

      try {
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static List site$156(t source, int index, short count, char flag, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(157);
      if (linked == null) {
         try {
            linked = Linkage$.keep(157, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(157, null, error);
         }
      }

      try {
         return (List)((CallSite)linked.get()).getTarget().invokeExact(source, index, count, flag, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Class site$157(q source, long arg1, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(158);
      if (linked == null) {
         try {
            linked = Linkage$.keep(158, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(158, null, error);
         }
      }

      try {
         return (Class)((CallSite)linked.get()).getTarget().invokeExact(source, arg1, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$158(q target, long arg1, char flag, Object value, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(159);
      if (linked == null) {
         try {
            linked = Linkage$.keep(159, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$46()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(159, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, arg1, flag, value, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$159(t source, short small, short small2, Player player, int index, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(160);
      if (linked == null) {
         try {
            linked = Linkage$.keep(160, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$63()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(160, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(source, small, small2, player, index, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$63() {
      Class<?>[] parameters = new Class[]{t.class, short.class, short.class, Player.class, int.class, long.class, long.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void site$160(Map map, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(161);
      if (linked == null) {
         try {
            linked = Linkage$.keep(161, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$64()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(161, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(map, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$64() {
      Class<?>[] parameters = new Class[]{Map.class, long.class, long.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static Map site$161(char flag, short small, int index, r holder, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(162);
      if (linked == null) {
         try {
            linked = Linkage$.keep(162, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(162, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(flag, small, index, holder, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$162(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(163);
      if (linked == null) {
         try {
            linked = Linkage$.keep(163, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(163, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static void site$163(Map map, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(164);
      if (linked == null) {
         try {
            linked = Linkage$.keep(164, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$64()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(164, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(map, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Map site$164(short small, r holder, int index, short small2, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(165);
      if (linked == null) {
         try {
            linked = Linkage$.keep(165, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$21()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(165, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(small, holder, index, small2, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$165(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(166);
      if (linked == null) {
         try {
            linked = Linkage$.keep(166, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(166, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * The call-site cache of this class, after the pattern of the Linkage classes of u, k, M and P:
    * one cell per helper, 167 in all (cell 0 for site$0, cell 1 for handle$0, cell N + 1 for
    * site$N up to site$165). A cell keeps the first linked call site, or the first linking error,
    * for good.
    */
   private static final class Linkage$ {
      static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(167);
      final Object value;
      final LinkageError error;

      Linkage$(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      // Stores the first result for a cell; later attempts get that stored result back
      static Linkage$ keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage$(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            Object made = bootstrap.invokeWithArguments(args);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite) made).getTarget().type().equals(args[2])) {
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

      static LinkageError failure(ReflectiveOperationException error) {
         if (error.getCause() instanceof LinkageError) {
            return (LinkageError) error.getCause();
         }
         LinkageError result = new IncompatibleClassChangeError(error.getMessage());
         if (error instanceof IllegalAccessException) {
            result = new IllegalAccessError(error.getMessage());
         }
         if (error instanceof NoSuchMethodException) {
            result = new NoSuchMethodError(error.getMessage());
         }
         if (error instanceof NoSuchFieldException) {
            result = new NoSuchFieldError(error.getMessage());
         }
         result.initCause(error.getCause() == null ? error : error.getCause());
         return result;
      }

      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
         throw (T) error;
      }
   }
}
