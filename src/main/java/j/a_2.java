package j$.lang;

import j$.util.function.Predicate;
import j$.util.function.b_2;
import j$.util.function.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class a_2 {
   // true only when both predicates accept the value
   public static boolean b(Predicate first, Predicate second, Object t) {
      // second is not tested when first rejects the value.
      return first.test(t) && second.test(t);
   }

   // passes the value to both consumers in order
   public static void c(m_2 first, m_2 second, double value) {
      // If first throws, second is never called.
      first.accept(value);
      second.accept(value);
   }

   public static b_2 a(Predicate p) {
      return new b_2(2, p);
   }

   // compares two longs, returning -1, 0 or 1
   public static int d(long x, long y) {
      // Same ordering as Long.compare.
      return x < y ? -1 : (x == y ? 0 : 1);
   }

   // unmodifiable copy of the array that rejects null elements
   public static List f(Object[] a) {
      List list = new ArrayList(a.length);

      for(Object element : a) {
         // A null element throws NullPointerException, and no list is returned.
         Objects.requireNonNull(element);
         list.add(element);
      }

      return Collections.unmodifiableList(list);
   }

   // long addition that throws on overflow
   public static long h(long x, long y) {
      long r = x + y;
      // Overflow happens only when both operands share a sign and the sum's sign differs, so
      // Long.MAX_VALUE + 1 throws.
      if (!(((x ^ y) < 0L) | ((x ^ r) >= 0L))) {
         throw new ArithmeticException();
      }
      return r;
   }

   // division rounding toward negative infinity
   public static long e(long x, long y) {
      // A y of zero throws ArithmeticException here.
      long r = x / y;
      if (x - y * r == 0L) return r;
      // An inexact quotient with operands of opposite sign is lowered: -7 / 2 truncates to -3 and
      // becomes -4.
      long b = x ^ y;
      return (b >> 63 | 1L) < 0L ? r - 1L : r;
   }

   // modulo whose result takes the sign of the divisor
   public static long i(long x, long y) {
      long r = x % y;
      if (r == 0L) return 0L;
      // -7 % 2 is -1 and becomes 1, while 7 % -2 is 1 and becomes -1.
      long b = x ^ y;
      return (b >> 63 | 1L) > 0L ? r : r + y;
   }

   // long multiplication that throws on overflow
   public static long g(long x, long y) {
      // A total above 65 leading zero and one bits means the product fits. A total of 64 or 65
      // needs the checks below, and anything lower throws.
      int f = Long.numberOfLeadingZeros(x);
      f += Long.numberOfLeadingZeros(~x);
      f += Long.numberOfLeadingZeros(y);
      f += Long.numberOfLeadingZeros(~y);
      if (f > 65) return x * y;

      if (f >= 64) {
         // A negative x with y equal to Long.MIN_VALUE throws here, because -1 * Long.MIN_VALUE
         // would pass the division check.
         if (!((x >= 0L) | (y != Long.MIN_VALUE))) {
            throw new ArithmeticException();
         }
         long r = x * y;
         if (x != 0L && r / x != y) throw new ArithmeticException();
         return r;
      }

      throw new ArithmeticException();
   }

   // long subtraction that throws on overflow
   public static long j(long x, long y) {
      // Overflow happens only when the operands differ in sign and the result's sign differs from
      // x, so Long.MIN_VALUE - 1 throws.
      long r = x - y;
      if (!(((x ^ y) >= 0L) | ((x ^ r) >= 0L))) {
         throw new ArithmeticException();
      }
      return r;
   }
}
