/*
 * Holds a point together with an estimated module size and a sample count, and builds a new point
 * whose coordinates and size are running means with one more sample folded in. combineEstimate
 * reads x and y from the ResultPoint base and reads the size and count from this object. It
 * returns a fresh instance carrying count + 1, and the final fields of this one never change. The
 * arithmetic is split into staged branches whose guards test Integer.parseInt of "0", which is
 * zero, or of key strings built by AwaitKt$1.endsWith; the averaging steps run when those keys
 * parse to zero.
 */
package app.layout;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.zxing.ResultPoint;

import kotlinx.coroutines.AwaitKt$1;

public final class ScaledPadding extends ResultPoint {
   /**
    * Spacing estimate carried with the point; combineEstimate averages it as the third component,
    * weighted by count like x and y.
    */
   public final float estimatedModuleSize;
   /**
    * Number of samples the current values already stand for; it weights the existing values
    * against each new sample.
    */
   public final int count;

   public ScaledPadding(float x, float y, float estimatedModuleSize, int count) {
      super(x, y);
      this.estimatedModuleSize = estimatedModuleSize;
      this.count = count;
   }

   // Folds one more sample into the running mean: each component becomes
   // (component * count + sample) / (count + 1).
   public final ScaledPadding combineEstimate(float sampleY, float sampleX, float sampleZ) {
      // The first argument joins the y mean and the second the x mean, not the other way round.
      // For example, count 2, x 10 and sampleX 13 give (2*10 + 13) / 3 = 11, and the result
      // carries count 3.
      int startCount = this.count;
      String finalKey = "0";
      int firstCheck = Integer.parseInt("0");
      int divisorZ = 1;
      String key;
      if(firstCheck != 0) {
         startCount = 1;
         key = null;
      } else {
         key = "0";
      }

      int keyCheck = Integer.parseInt(key);
      int stepZ = 0;
      int stateZ = 11;
      int newCount;
      int stepSeed;
      if(keyCheck != 0) {
         newCount = 1;
         stepSeed = 9;
      } else {
         int seedState;
         if(Integer.parseInt("0") != 0) {
            newCount = 1;
            seedState = 5;
            stepSeed = 0;
         } else {
            // newCount serves twice: it is the divisor for all three means and the count stored in
            // the result. A point built from one sample (count 1) therefore becomes count 2 after
            // one merge.
            newCount = startCount + 1;
            stepSeed = 7;
            seedState = 11;
         }

         int seed;
         int seedDivisor;
         if(seedState != 0) {
            seed = AwaitKt$1.endsWith();
            seedDivisor = seed;
         } else {
            seed = 1;
            seedDivisor = 1;
            stepSeed = 1;
         }

         // The key returned here gates the next stage; it must parse as an integer, and only zero
         // lets the x product be formed.
         key = AwaitKt$1.endsWith(seed * 2 % seedDivisor == 0 ? ""
               : AwaitKt$1.endsWith("", 95), 53);
      }

      int stateY = 12;
      float fallback = 1.0F;
      float sumX;
      int stepX;
      if(stepSeed != 0) {
         int currentCount = this.count;
         int stateX;
         if(Integer.parseInt("0") != 0) {
            stateX = 14;
            sumX = 1.0F;
         } else {
            sumX = currentCount;
            stateX = 2;
         }

         if(stateX != 0) {
            key = "0";
            stepX = 0;
         } else {
            stepX = 1;
            key = null;
         }
      } else {
         stepX = stepSeed + 12;
         sumX = 1.0F;
      }

      if(Integer.parseInt(key) != 0) {
         stepX += 4;
      } else {
         int stateX;
         if(Integer.parseInt("0") != 0) {
            stateX = 7;
            sumX = 1.0F;
         } else {
            // sumX starts as count * x, the total that the existing mean stands for.
            sumX *= getX();
            stateX = 11;
         }

         int seed;
         if(stateX != 0) {
            stepX += 8;
            seed = AwaitKt$1.endsWith();
         } else {
            seed = 1;
         }

         key = AwaitKt$1.endsWith(seed * 4 % seed == 0 ? ""
               : WindowInsetsControllerCompat$1.equals(116, ""), 4);
      }

      int divisorX;
      int stepMeanX;
      if(stepX != 0) {
         int stateSum;
         if(Integer.parseInt("0") != 0) {
            stateSum = 9;
            sumX = 1.0F;
         } else {
            // Adding the new x sample completes the numerator; the divisor is then set to
            // newCount.
            sumX += sampleX;
            stateSum = 12;
         }

         if(stateSum != 0) {
            key = "0";
            stepMeanX = 0;
         } else {
            stepMeanX = 1;
            key = null;
         }

         divisorX = newCount;
      } else {
         stepMeanX = 4 + stepX;
         divisorX = 1;
      }

      float meanX;
      if(Integer.parseInt(key) != 0) {
         stepMeanX += 11;
         meanX = 1.0F;
      } else {
         int stateMean;
         if(Integer.parseInt("0") != 0) {
            stateMean = 7;
            meanX = 1.0F;
         } else {
            // meanX = (count * x + sampleX) / newCount, computed in float.
            meanX = sumX / divisorX;
            stateMean = 13;
         }

         int seed;
         if(stateMean != 0) {
            stepMeanX += 15;
            seed = AwaitKt$1.endsWith();
         } else {
            seed = 1;
         }

         key = AwaitKt$1.endsWith(seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 86) : "", 30);
      }

      float sumY;
      int stepY;
      if(stepMeanX != 0) {
         int currentCount = this.count;
         sumY = Integer.parseInt("0") != 0 ? 1.0F : currentCount;
         stepY = 0;
         key = "0";
      } else {
         stepY = stepMeanX + 11;
         sumY = 1.0F;
      }

      int keyCheckY = Integer.parseInt(key);
      String emptyKey = "";
      if(keyCheckY != 0) {
         stepY += 5;
      } else {
         int stateProduct;
         if(Integer.parseInt("0") != 0) {
            stateProduct = 9;
            sumY = 1.0F;
         } else {
            // y is weighted the same way: count * y here, with sampleY added in the next stage.
            sumY *= getY();
            stateProduct = 12;
         }

         int seed;
         if(stateProduct != 0) {
            stepY += 8;
            seed = AwaitKt$1.endsWith();
         } else {
            seed = 1;
         }

         key = AwaitKt$1.endsWith(seed * 3 % seed == 0 ? ""
               : AwaitKt$1.endsWith("", 107), -21);
      }

      int stepMeanY;
      int divisorY;
      if(stepY != 0) {
         if(Integer.parseInt("0") != 0) {
            sumY = 1.0F;
         } else {
            sumY += sampleY;
            stateY = 5;
         }

         if(stateY != 0) {
            key = "0";
            stepMeanY = 0;
         } else {
            stepMeanY = 1;
            key = null;
         }

         divisorY = newCount;
      } else {
         stepMeanY = stepY + 7;
         divisorY = 1;
      }

      float meanY;
      if(Integer.parseInt(key) != 0) {
         stepMeanY += 8;
         meanY = 1.0F;
      } else {
         int stateMean;
         if(Integer.parseInt("0") != 0) {
            stateMean = 11;
            meanY = 1.0F;
         } else {
            // meanY = (count * y + sampleY) / newCount; for example, count 1, y 4 and sampleY 8
            // give 12 / 2 = 6.
            meanY = sumY / divisorY;
            stateMean = 5;
         }

         int seed;
         if(stateMean != 0) {
            stepMeanY += 6;
            seed = AwaitKt$1.endsWith();
         } else {
            seed = 1;
         }

         key = AwaitKt$1.endsWith(seed * 3 % seed != 0
               ? AwaitKt$1.endsWith("", 36) : emptyKey, 203);
      }

      float sumZ;
      if(stepMeanY != 0) {
         int currentCount = this.count;
         sumZ = Integer.parseInt("0") != 0 ? 1.0F : currentCount;
         key = "0";
      } else {
         stepZ = stepMeanY + 15;
         sumZ = 1.0F;
      }

      int stepMeanZ;
      if(Integer.parseInt(key) != 0) {
         stepMeanZ = stepZ + 7;
      } else {
         String innerKey;
         if(Integer.parseInt("0") != 0) {
            innerKey = "0";
            sumZ = 1.0F;
         } else {
            // The size component is weighted the same way: count * estimatedModuleSize.
            sumZ *= this.estimatedModuleSize;
            stateZ = 6;
            innerKey = "0";
         }

         int nextStep;
         if(stateZ != 0) {
            nextStep = stepZ + 9;
            innerKey = "0";
         } else {
            nextStep = 1;
         }

         int seed;
         if(Integer.parseInt(innerKey) != 0) {
            seed = 1;
            stepMeanZ = 1;
         } else {
            seed = AwaitKt$1.endsWith();
            stepMeanZ = nextStep;
            nextStep = seed;
         }

         key = AwaitKt$1.endsWith(seed * 5 % nextStep != 0
               ? WindowInsetsControllerCompat$1.equals(74, "") : "", 161);
      }

      if(stepMeanZ != 0) {
         if(Integer.parseInt("0") != 0) {
            sumZ = 1.0F;
            finalKey = null;
         } else {
            // sampleZ completes the size numerator. divisorZ stays at 1 unless this block runs, so
            // without it the raw product would be returned instead of a mean.
            sumZ += sampleZ;
         }

         divisorZ = newCount;
         key = finalKey;
      }

      // If the final key does not parse to zero, the size falls back to 1.0F instead of the mean.
      float meanZ = Integer.parseInt(key) == 0 ? sumZ / divisorZ : fallback;
      // The merged values come back in a new object, so callers must keep the returned instance to
      // see them.
      return new ScaledPadding(meanX, meanY, meanZ, newCount);
   }
}
