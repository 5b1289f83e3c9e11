package com.alivc.player;

/**
 * Stand-in for the Aliyun player SDK's CacheRuleChecker, with no real service behind it: the
 * stand-in player caches nothing, so {@link #canCache} is always false.
 */
public class CacheRuleChecker {

    public CacheRuleChecker(String cacheDir, int maxSize, long maxDuration) {
    }

    public boolean canCache(int state, long duration) {
        return false;
    }
}
