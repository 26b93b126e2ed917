// Stand-in for a WorkManager static helper (R8 name) that writes bytes out as hex for toString().
package N2;

public final class t_2 {
    private t_2() {
    }

    public static String c(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
