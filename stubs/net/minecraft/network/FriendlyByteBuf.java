// Stand-in for Minecraft.
package net.minecraft.network;

import java.io.*;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private int read;

    public void writeBoolean(boolean value) { bytes.write(value ? 1 : 0); }

    /**
     * Only a byte of 1 reads true, whereas Netty treats any nonzero byte as true.
     */
    public boolean readBoolean() { return bytes.toByteArray()[read++] == 1; }
}
