package com.appdynamics.eumagent.runtime.private_;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.crashes.ProcMapInfo;
import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

public final class ab {
   private static BigInteger c;
   final boolean b;
   public final a_2[] a;

   static {
      int seed;
      c = new BigInteger(WindowInsetsControllerCompat$1.equals(-60,
            (seed = WindowInsetsControllerCompat$1.equals()) * 3 % seed != 0
            ? WindowInsetsControllerCompat$1.equals(68, "") : ""), 16);
   }

   public ab(BigInteger[] addresses, ProcMapInfo procMapInfo) {
      int length = addresses.length;
      a_2[] frames = new a_2[length];
      boolean truncated = false;
      int index = 0;

      while(index < length) {
         BigInteger address = addresses[index];
         if(!c.equals(address)) {
            Map.Entry<BigInteger, ProcMapInfo.Range> entry;
            ProcMapInfo.Range mapping;
            if(address == null || BigInteger.ZERO.equals(address) || c.equals(address)
                  || (entry = procMapInfo.ranges.floorEntry(address)) == null || entry.getKey() == null
                  || (mapping = entry.getValue()) == null || address.compareTo(mapping.end) >= 0) {
               mapping = null;
            }

            frames[index] = new a_2(address, mapping);
            index++;
            continue;
         }

         // The end marker is only accepted at the last slot; the array is then cut there.
         if(index != 31) {
            int seed;
            throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(4,
                  (seed = WindowInsetsControllerCompat$1.equals()) * 3 % seed != 0
                  ? AwaitKt$1.endsWith("", 6) : "")
                  .concat(String.valueOf(index)));
         }

         frames = Arrays.copyOf(frames, index);
         truncated = true;
         break;
      }

      this.b = truncated;
      this.a = frames;
      int seed = WindowInsetsControllerCompat$1.equals();
      ADLog.log(1,
            WindowInsetsControllerCompat$1.equals(6,
            seed * 2 % seed == 0 ? ""
            : AwaitKt$1.endsWith("", 3)), this.a.length);
   }

   @Override
   public final String toString() {
      int seed;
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
         framesText = Arrays.toString(this.a);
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
         truncated = this.b;
      } else {
         truncated = false;
      }

      return builder.append(truncated).append('}').toString();
   }

   public final class a_2 {
      public b_2 d;
      public final BigInteger a;
      public final long c;
      public final ProcMapInfo.Range b;

      a_2(BigInteger address, ProcMapInfo.Range mapping) {
         this.a = address;
         this.b = mapping;
         if(this.b != null) {
            address = address.subtract(this.b.start);
            this.c = address.longValue();
         } else {
            this.c = 0L;
         }
      }
   }

   public static final class b_2 {
      public long b;
      public String a;

      public b_2(String name, long offset) {
         this.a = name;
         this.b = offset;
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
            builder.append(this.a);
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
               : "")).append(this.b).toString();
      }
   }
}
