package com.alivc.player;

/**
 * Stand-in for the Aliyun player SDK's TBMPlayer (keys for encrypted videos), with no real
 * service behind it: there is no decryption, so there is never a key.
 */
public class TBMPlayer {

    private TBMPlayer() {
    }

    /**
     * @return null: no key can be made without the SDK
     */
    public static String getKey(String sdkVersion, String playAuth, String keyMaterial) {
        return null;
    }

    /**
     * @return 10, the count the project uses for a clear (unencrypted) source
     */
    public static int getCircleCount(String sdkVersion, String playAuth, String extra) {
        return 10;
    }
}
