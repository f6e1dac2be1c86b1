package com.sysato.blackberryclient;

/**
 * Implemented by FavoritesFacade and Settings; each discards its stored content on wipe.
 */
public interface WipeableResource {

    /**
     * Cleans the resource from content entity.
     */
    public void wipeResource();
}
