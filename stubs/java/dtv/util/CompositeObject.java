// Stand-in for Xstore's composite keys: value pairs (a type only) and triples with equality by parts.
package dtv.util;

import java.util.Objects;

public final class CompositeObject {

   private CompositeObject() {
   }

   public static <A, B, C> ThreePiece<A, B, C> make(A argA, B argB, C argC) {
      return new ThreePiece<>(argA, argB, argC);
   }

   public static class TwoPiece<A, B> {
   }

   public static class ThreePiece<A, B, C> {
      private final A _a;
      private final B _b;
      private final C _c;

      public ThreePiece(A argA, B argB, C argC) {
         _a = argA;
         _b = argB;
         _c = argC;
      }

      @Override
      public boolean equals(Object argOther) {
         if (!(argOther instanceof ThreePiece)) {
            return false;
         }
         ThreePiece<?, ?, ?> other = (ThreePiece<?, ?, ?>) argOther;
         return Objects.equals(_a, other._a) && Objects.equals(_b, other._b) && Objects.equals(_c, other._c);
      }

      @Override
      public int hashCode() {
         return Objects.hash(_a, _b, _c);
      }
   }
}
