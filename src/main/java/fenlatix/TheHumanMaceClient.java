/*
 * Client-only entry point; its startup hook is empty, so it adds no client behavior.
 */
package fenlatix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TheHumanMaceClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
