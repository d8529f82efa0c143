// Stand-in for authlib, not the real code.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
    public String getName() { return name; }
    public UUID getId() { return id; }
}
