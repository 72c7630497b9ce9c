package nz.co.mcom.toolkit.core.interfaces;

/**
 * Protects the values that MobilitiDataAdapter2 stores, with a secret key it keeps.
 */
public interface EncrypterAdapter {

    String encrypt(String key, String plainText);

    String decrypt(String key, String cipherText);
}
