/*
 * Turns an array of raw native addresses into frames, each resolved against the process memory map
 * so it carries the range that contains it and its offset from that range's start. The constructor
 * walks the addresses in order, stops at a hex end-marker value, and records whether the array was
 * cut short. toString renders the frames and that flag. Frames are inner instances created by the
 * constructor and expose a mutable symbol field for attaching a Symbol, which pairs a name with an
 * offset.
 */
package com.appdynamics.eumagent.runtime.private_;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.crashes.ProcMapInfo;
import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

public final class NativeStackTrace {
   /**
    * Parsed once, in base 16, from a helper-built string; an address equal to it marks where the
    * captured stack ends.
    */
   private static BigInteger endMarker;
   /**
    * Set when the end marker was met, which means the frame array was shortened.
    */
   final boolean truncated;
   public final Frame[] frames;

   static {
      int seed;
      endMarker = new BigInteger(WindowInsetsControllerCompat$1.equals(-60,
            (seed = WindowInsetsControllerCompat$1.equals()) * 3 % seed != 0
            ? WindowInsetsControllerCompat$1.equals(68, "") : ""), 16);
   }

   public NativeStackTrace(BigInteger[] addresses, ProcMapInfo procMapInfo) {
      int length = addresses.length;
      Frame[] frames = new Frame[length];
      boolean truncated = false;
      int index = 0;

      while(index < length) {
         BigInteger address = addresses[index];
         if(!endMarker.equals(address)) {
            Map.Entry<BigInteger, ProcMapInfo.Range> entry;
            ProcMapInfo.Range mapping;
            // An address gets no mapping when it is null, zero or the marker. It also gets none
            // when it lies below every range start (floorEntry returns null) or at or past the end
            // of the nearest lower range, since ranges are treated as [start, end).
            if(address == null || BigInteger.ZERO.equals(address) || endMarker.equals(address)
                  || (entry = procMapInfo.ranges.floorEntry(address)) == null || entry.getKey() == null
                  || (mapping = entry.getValue()) == null || address.compareTo(mapping.end) >= 0) {
               mapping = null;
            }

            // Unresolved addresses still get a frame, with a null mapping and offset 0, so frame
            // indexes match input indexes.
            frames[index] = new Frame(address, mapping);
            index++;
            continue;
         }

         // The end marker is only accepted at the last slot; the array is then cut there.
         if(index != 31) {
            int seed;
            // A marker at any other position is rejected, and the exception message ends with that
            // index.
            throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(4,
                  (seed = WindowInsetsControllerCompat$1.equals()) * 3 % seed != 0
                  ? AwaitKt$1.endsWith("", 6) : "")
                  .concat(String.valueOf(index)));
         }

         // Keeps only the frames before the marker: with the marker at index 31 that is 31 frames,
         // and the marker itself is not stored.
         frames = Arrays.copyOf(frames, index);
         truncated = true;
         break;
      }

      this.truncated = truncated;
      this.frames = frames;
      int seed = WindowInsetsControllerCompat$1.equals();
      // Logs the frame count at level 1, after any trimming.
      ADLog.log(1,
            WindowInsetsControllerCompat$1.equals(6,
            seed * 2 % seed == 0 ? ""
            : AwaitKt$1.endsWith("", 3)), this.frames.length);
   }

   @Override
   public final String toString() {
      int seed;
      // The output is a prefix string, then the frames as Arrays.toString renders them, a
      // separator, the truncated flag and a closing brace.
      StringBuilder builder = new StringBuilder(AwaitKt$1.endsWith((seed = AwaitKt$1.endsWith()) * 2 % seed
            == 0 ? ""
            : WindowInsetsControllerCompat$1.equals(105, ""), 57));
      int check = Integer.parseInt("0");
      int state = 4;
      String framesText;
      int step;
      if(check != 0) {
         framesText = null;
         step = 4;
      } else {
         framesText = Arrays.toString(this.frames);
         step = 11;
      }

      int nextSeed;
      if(step != 0) {
         builder.append(framesText);
         nextSeed = AwaitKt$1.endsWith();
      } else {
         nextSeed = 1;
      }

      String separator;
      if(nextSeed * 4 % nextSeed == 0) {
         separator = "";
      } else {
         separator = AwaitKt$1.endsWith("", 59);
      }

      if(Integer.parseInt("0") == 0) {
         separator = AwaitKt$1.endsWith(separator, 371);
         state = 10;
      }

      boolean truncated;
      if(state != 0) {
         builder.append(separator);
         truncated = this.truncated;
      } else {
         truncated = false;
      }

      return builder.append(truncated).append('}').toString();
   }

   /**
    * Non-static, so each frame is bound to the trace instance that created it.
    */
   public final class Frame {
      /**
       * Left null by the constructor; a Symbol can be attached afterwards.
       */
      public Symbol symbol;
      public final BigInteger address;
      public final long offset;
      public final ProcMapInfo.Range mapping;

      Frame(BigInteger address, ProcMapInfo.Range mapping) {
         this.address = address;
         this.mapping = mapping;
         if(this.mapping != null) {
            // offset = address - range start. For example, address 0x7f001234 in a range starting
            // at 0x7f000000 gives 0x1234; longValue keeps only the low 64 bits.
            address = address.subtract(this.mapping.start);
            this.offset = address.longValue();
         } else {
            this.offset = 0L;
         }
      }
   }

   /**
    * A symbol name plus an offset; toString prints the name, then a helper-built separator string,
    * then the offset.
    */
   public static final class Symbol {
      public long offset;
      public String name;

      public Symbol(String name, long offset) {
         this.name = name;
         this.offset = offset;
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         String key = "0";
         int state;
         String pendingKey;
         if(Integer.parseInt("0") != 0) {
            state = 10;
            pendingKey = "0";
         } else {
            builder.append(this.name);
            state = 13;
            pendingKey = "0";
         }

         int seed = 1;
         int keyId;
         if(state != 0) {
            keyId = 589;
         } else {
            key = pendingKey;
            keyId = 1;
         }

         int factor;
         int divisor;
         if(Integer.parseInt(key) != 0) {
            factor = 1;
            divisor = 1;
         } else {
            seed = WindowInsetsControllerCompat$1.equals();
            factor = 3;
            divisor = seed;
         }

         return builder.append(WindowInsetsControllerCompat$1.equals(keyId,
               seed * factor % divisor != 0 ? WindowInsetsControllerCompat$1.equals(46, "")
               : "")).append(this.offset).toString();
      }
   }
}
