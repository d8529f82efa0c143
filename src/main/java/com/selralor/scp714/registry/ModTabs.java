/*
 * Builds the mod's single creative tab, titled with a translation key and shown with the jaded
 * ring as its icon. The lambda fills in its contents each time the tab's items are generated.
 */
package com.selralor.scp714.registry;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.story.Books;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, Scp714Mod.MOD_ID);

    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("scp714",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.scp714"))
                    .m_257737_(() -> new ItemStack(ModItems.JADED_RING.get()))
                    .m_257501_((params, output) -> {
                        // Entries appear in the tab in the order they are added here. The locker
                        // comes before the statuette, although ModItems declares them the other
                        // way round.
                        output.m_246326_(ModItems.JADED_RING.get());
                        output.m_246326_(ModItems.RING_FRAGMENTS.get());
                        output.m_246326_(ModItems.JADE_POWDER.get());
                        output.m_246326_(ModItems.LEVEL4_KEYCARD.get());
                        output.m_246326_(ModItems.LEVEL4_LOCKER.get());
                        output.m_246326_(ModItems.JADE_STATUETTE.get());
                        // Books are added as whole stacks rather than as items, so whatever data
                        // Books.all() puts on each stack appears in the tab. An empty list simply
                        // adds no books.
                        for (ItemStack book : Books.all()) {
                            output.m_246342_(book);
                        }
                    })
                    .m_257652_());
}
