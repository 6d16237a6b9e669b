// Stand-in for the game's byte tag.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    public static final TagType<ByteTag> TYPE = new TagType<>(1);
    public static final ByteTag ONE = new ByteTag((byte) 1);

    public TagType<?> getType() {
        return TYPE;
    }
}
