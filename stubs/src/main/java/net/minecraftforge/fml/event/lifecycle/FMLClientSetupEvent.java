// Stand-in for Forge's FMLClientSetupEvent: fired on the mod bus for client-side setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
