/*
 * Adds one menu item per resolve info returned by LauncherRepository.queryResolveInfos, with a
 * separator before and after the group, but only when FeatureFlags.enabled is set,
 * W0_2.h(duration) is false and the title is non-empty. Each item is labelled with the label
 * loaded through the context's PackageManager. When an item is picked, it passes the context,
 * resolve info, removeOption, title and W0_2.b(duration) to the repository's launcher, then closes
 * the Releasable it receives.
 */
package app.resolver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import e1.W0_2;

import flags.FeatureFlags;

import java.util.List;

import kotlin.Unit;

import menu.MenuBuilder;
import menu.MenuItemsKt;

import item.IndexId;
import item.Releasable;

public abstract class ResolveInfoItems {
    public static final void addResolveItems(MenuBuilder builder, Context context, boolean removeOption, CharSequence title, long duration) {
        if (FeatureFlags.enabled && !W0_2.h(duration) && title.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            LauncherRepository launcherRepository = LauncherRepository.INSTANCE;
            List $this$ifNotEmpty$iv = launcherRepository.queryResolveInfos(context);
            // An empty query result adds nothing to the menu, not even the separators.
            if (!$this$ifNotEmpty$iv.isEmpty()) {
                builder.separate();
                List $this$fastForEachIndexed$iv = $this$ifNotEmpty$iv;
                int size$iv = $this$fastForEachIndexed$iv.size();
                for (int i = 0; i < size$iv; i++) {
                    int index$iv2 = i;
                    ResolveInfo resolveInfo = (ResolveInfo) $this$fastForEachIndexed$iv.get(i);
                    // Each item's IndexId is its position in the queried list, so the ids run 0,
                    // 1, 2 and so on in list order.
                    MenuItemsKt.addItem$default(builder, new IndexId(index$iv2), resolveInfo.loadLabel(packageManager).toString(), 0, dismiss -> addResolveItems$lambda$2$lambda$1$lambda$0(context, resolveInfo, removeOption, title, duration, (Releasable) dismiss), 4, null);
                }
                builder.separate();
            }
        }
    }

    private static final Unit addResolveItems$lambda$2$lambda$1$lambda$0(Context $context, ResolveInfo $resolveInfo, boolean $removeOption, CharSequence $title, long $duration, Releasable dismiss) {
        LauncherRepository.INSTANCE.getLauncher().launch($context, $resolveInfo, $removeOption, $title, W0_2.b($duration));
        // The dismiss handle is closed only after launch returns.
        dismiss.close();
        return Unit.INSTANCE;
    }
}
