// Stand-in for Curios, not the real code.
package top.theillusivec4.curios;

import net.minecraftforge.fml.common.Mod;

/** The Curios mod as the loader sees it. */
@Mod("curios")
public class Curios {
}
