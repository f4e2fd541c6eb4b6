package app.crypt;

import D7.t_2;

import M7.s_2;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import n7.v_2;
import n7.w_2;

public final class TextDecryptor {
    public static final TextDecryptor INSTANCE = new TextDecryptor();

    private TextDecryptor() {
    }

    /**
     * Decrypts a trimmed secret made of a 16-char base64 IV followed by a base64
     * AES-GCM payload, using the base64 key. Secrets shorter than 17 chars are
     * returned trimmed; if decryption fails the input is returned unchanged.
     */
    public final String decrypt(String rawTxSecret, String keyBase64) {
        Object fallback = rawTxSecret;
        t_2.f(rawTxSecret, "rawTxSecret");
        t_2.f(keyBase64, "keyBase64");
        Object result;
        try {
            String trimmed = s_2.n1(rawTxSecret).toString();
            // Seventeen is the shortest length that holds the 16-char IV plus at least one payload
            // char. Shorter input is not treated as ciphertext.
            if (trimmed.length() < 17) {
                return trimmed;
            }
            String ivText = trimmed.substring(0, 16);
            t_2.e(ivText, "substring(...)");
            // Sixteen unpadded base64 chars decode to 12 bytes (16 × 6 / 8).
            byte[] iv = Base64.decode(ivText, 0);
            String contentText = trimmed.substring(16);
            t_2.e(contentText, "substring(...)");
            byte[] content = Base64.decode(contentText, 0);
            byte[] key = Base64.decode(keyBase64, 0);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // The payload must end with a 128-bit tag. A wrong key, IV or altered payload makes
            // doFinal throw, and that lands in the catch.
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec, gcmSpec);
            byte[] plain = cipher.doFinal(content);
            t_2.e(plain, "doFinal(...)");
            result = v_2.b(s_2.v(plain));
        } catch (Throwable th) {
            result = v_2.b(w_2.a(th));
        }
        // on failure the original, untrimmed input is returned
        return (String) (v_2.e(result) == null ? result : fallback);
    }
}
