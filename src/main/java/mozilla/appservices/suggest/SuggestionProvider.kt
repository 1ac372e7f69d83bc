package mozilla.appservices.suggest

/**
 * Identifies a specific source of suggestions.
 */
public enum class SuggestionProvider(val value: UByte) {
    
    /**
     * Amp
     */
    AMP(1u),
    
    /**
     * Wikipedia
     */
    WIKIPEDIA(2u),
    
    /**
     * Amo
     */
    AMO(3u),
    
    /**
     * Pocket
     */
    POCKET(4u),
    
    /**
     * Yelp
     */
    YELP(5u),
    
    /**
     * Mdn
     */
    MDN(6u),
    
    /**
     * Weather
     */
    WEATHER(7u),
    
    /**
     * Amp mobile
     */
    AMP_MOBILE(8u),
    
    /**
     * Fakespot
     */
    FAKESPOT(9u),
    
    /**
     * Exposure suggestions
     */
    EXPOSURE(10u);
    /**
     * Each entry's explicit UByte value, 1 through 10, is distinct and none is 0. Reordering
     * entries does not change these values.
     */
    companion object
}
