/**
 * Stand-in for the MathFP fixed-point library, with only the members Currency calls. A value is
 * a long holding the number times 10^6, so decimal rates and values carry no binary rounding
 * error. Results are cut, not rounded, after the sixth decimal.
 */
public class MathFP {
	private static final int DIGITS = 6;
	private static final long ONE = 1000000L;

	/**
	 * Reads a decimal text such as "0.8210", "100" or "-5"; throws NumberFormatException for a
	 * text that is no number.
	 */
	public static long toFP(String s) {
		int dot = s.indexOf('.');
		String whole = dot < 0 ? s : s.substring(0, dot);
		String frac = dot < 0 ? "" : s.substring(dot + 1);
		if (whole.length() + frac.length() == (whole.startsWith("-") ? 1 : 0))
			throw new NumberFormatException(s);
		return Long.parseLong(whole + (frac + "000000").substring(0, DIGITS));
	}

	/**
	 * Writes the value with a '.' and at least one digit after it, trailing zeros dropped.
	 */
	public static String toString(long f) {
		long a = Math.abs(f);
		String frac = String.valueOf(ONE + a % ONE).substring(1);
		int end = frac.length();
		while (end > 1 && frac.charAt(end - 1) == '0')
			end--;
		return (f < 0 ? "-" : "") + a / ONE + "." + frac.substring(0, end);
	}

	public static long mul(long a, long b) {
		long x = Math.abs(a);
		long y = Math.abs(b);
		// Split into whole and fraction parts so that no partial product overflows.
		long r = (x / ONE) * y + (x % ONE) * (y / ONE) + (x % ONE) * (y % ONE) / ONE;
		return (a < 0) != (b < 0) ? -r : r;
	}

	public static long div(long a, long b) {
		long x = Math.abs(a);
		long y = Math.abs(b);
		long r = x / y;
		long rest = x % y;
		// Long division, one decimal digit at a time.
		for (int i = 0; i < DIGITS; i++) {
			rest *= 10;
			r = r * 10 + rest / y;
			rest %= y;
		}
		return (a < 0) != (b < 0) ? -r : r;
	}
}
