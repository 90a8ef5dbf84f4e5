// Stand-in for Forge's FMLCommonSetupEvent: fired on the mod bus once registration is done.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
