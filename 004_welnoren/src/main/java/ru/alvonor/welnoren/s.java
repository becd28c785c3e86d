package ru.alvonor.welnoren;

import java.util.Iterator;
import java.util.Map;
import java.util.stream.Stream;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;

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
                     }, -4494474100529873201L, key);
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
                                    String command = site$40(line,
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
                     return site$74(query, classKey, -7693333664786546751L, lambdaKey) == InventoryDragEvent.class;
                  } catch (SecurityException ex4) {
                     throw ex4;
                  }
               }, 1879697516757837177L, key);
               if (flag == 0) {
                  site$75((Stream) value, handler -> {
                     long lambdaKey = 5879161737629L;
                     long dragKey = lambdaKey ^ 0x41b0c09c537aL;
                     site$76(handler, dragKey >>> 16, (char) (int) (dragKey << 48 >>> 48), event, -3361190797031893337L, lambdaKey);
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
}
