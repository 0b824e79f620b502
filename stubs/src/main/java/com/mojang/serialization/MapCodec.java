// Stand-in for DataFixerUpper's map codec (only named by the mod's blocks).
package com.mojang.serialization;

public final class MapCodec<A> {
}
