package lorrino.top.sioe.config;

/**
 * Settings of the card trick.
 */
public final class CardConfig {

    /** The trick's cards are number cards when set, face cards otherwise. */
    public static boolean useNumberCards;

    private CardConfig() {
    }
}
