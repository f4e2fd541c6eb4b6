/*
 * Routes an incoming DeepLink to a screen: handleDeepLink reads its action, contentId and payload
 * map, logs the link to standard output, and picks a navigation on the given I_2 controller by
 * action string. Target ids come from firstNonBlank, which tries payload keys before the link's
 * own contentId. The two popUpTo helpers build the nav options for the home and sport actions and
 * differ only in the flag passed to PopUpToBuilder.c. Missing targets and unknown actions are
 * logged and produce no navigation.
 */
package app.common;

import D7.Intrinsics;

import F3.I_2;
import F3.NavOptionsBuilder;
import F3.PopUpToBuilder;

import app.navigation.Route;

import M7.StringsKt;

import n7.Unit;

import java.util.Map;

public final class DeepLinkHandler {
    public static final DeepLinkHandler INSTANCE = new DeepLinkHandler();

    private DeepLinkHandler() {
    }

    /**
     * Scans the candidates in argument order and returns the first one that is non-null and not
     * rejected by StringsKt.m0. Returns null if none qualifies, including when called with no
     * candidates.
     */
    private final String firstNonBlank(String... candidates) {
        for (String candidate : candidates) {
            if (!(candidate == null || StringsKt.m0(candidate))) {
                return candidate;
            }
        }
        return null;
    }

    private static final Unit popUpToHome(NavOptionsBuilder navigate) {
        Intrinsics.f(navigate, "$this$navigate");
        navigate.d(Route.HomeScreen.INSTANCE.getPath(), popUpTo -> setNotInclusive((PopUpToBuilder) popUpTo));
        return Unit.a;
    }

    private static final Unit setNotInclusive(PopUpToBuilder popUpTo) {
        Intrinsics.f(popUpTo, "$this$popUpTo");
        popUpTo.c(false);
        return Unit.a;
    }

    private static final Unit popUpToHomeInclusive(NavOptionsBuilder navigate) {
        Intrinsics.f(navigate, "$this$navigate");
        navigate.d(Route.HomeScreen.INSTANCE.getPath(), popUpTo -> setInclusive((PopUpToBuilder) popUpTo));
        return Unit.a;
    }

    private static final Unit setInclusive(PopUpToBuilder popUpTo) {
        Intrinsics.f(popUpTo, "$this$popUpTo");
        popUpTo.c(true);
        return Unit.a;
    }

    public final void handleDeepLink(DeepLink deepLink, I_2 navController) {
        String message;
        Intrinsics.f(deepLink, "deepLink");
        Intrinsics.f(navController, "navController");
        String action = deepLink.getAction();
        String contentId = deepLink.getContentId();
        Map<String, String> payload = deepLink.getPayload();
        // An action that fails this check ends handling here: nothing is navigated and the payload
        // is not inspected.
        if (action == null || StringsKt.m0(action)) {
            message = "[DeepLinkHandler] Invalid deep link: action=" + action + ", contentId=" + contentId;
            System.out.println((Object) message);
            return;
        }
        message = "[DeepLinkHandler] Handling deep link: action=" + action + ", contentId=" + contentId + ", payload=" + payload;
        System.out.println((Object) message);
        switch (action) {
            case "general":
            case "announcement":
                // Uses popUpToHomeInclusive, which passes true to PopUpToBuilder.c, while
                // open_sport passes false through popUpToHome.
                navController.F(Route.HomeScreen.INSTANCE.getPath(), navigate -> popUpToHomeInclusive((NavOptionsBuilder) navigate));
                break;
            case "open_match": {
                // Precedence is payload matchId, then payload content_id, then the link's
                // contentId. Example: payload {content_id=42} with contentId 7 opens match 42.
                String matchId = firstNonBlank((String) payload.get("matchId"), (String) payload.get("content_id"), contentId);
                if (matchId == null || StringsKt.m0(matchId)) {
                    System.out.println((Object) ("[DeepLinkHandler] Missing matchId for action=" + action));
                } else {
                    I_2.H(navController, new Route.MatchDetailScreen(matchId), null, null, 6, null);
                }
                break;
            }
            case "open_tv":
            case "open_music":
            case "open_movie": {
                // All three media actions share the same lookup order and open the same
                // MovieDetailsScreen route.
                String detailPath = firstNonBlank((String) payload.get("detailPath"), (String) payload.get("content_id"), contentId);
                if (detailPath == null || StringsKt.m0(detailPath)) {
                    System.out.println((Object) ("[DeepLinkHandler] Missing detailPath for action=" + action));
                } else {
                    I_2.H(navController, new Route.MovieDetailsScreen(detailPath, null, 2, null), null, null, 6, null);
                }
                break;
            }
            case "open_url": {
                String url = (String) payload.get("url");
                System.out.println((Object) ("[DeepLinkHandler] Open URL not implemented: " + firstNonBlank(url, contentId)));
                break;
            }
            case "open_live_tv": {
                String channelSource = (String) payload.get("channelSource");
                // The sports lookup tries channelKey first, while the TV lookup below never reads
                // channelKey. Example: channelKey=k and channelSlug=s give sportsChannel k and
                // tvChannel s.
                String sportsChannel = firstNonBlank((String) payload.get("channelKey"), (String) payload.get("channelSlug"), (String) payload.get("liveTvId"), (String) payload.get("content_id"), contentId);
                String tvChannel = firstNonBlank((String) payload.get("channelSlug"), (String) payload.get("liveTvId"), (String) payload.get("content_id"), contentId);
                // The sports route needs both the StringsKt.D check on channelSource and a usable
                // sportsChannel; otherwise tvChannel decides. So an unmatched channelSource with
                // only channelKey present and no contentId ends in the missing-target log.
                if (StringsKt.D(channelSource, "sports", true) && sportsChannel != null && !StringsKt.m0(sportsChannel)) {
                    I_2.H(navController, new Route.SolvaViaChannelStreamScreen(sportsChannel), null, null, 6, null);
                } else if (tvChannel != null && !StringsKt.m0(tvChannel)) {
                    I_2.H(navController, new Route.TvStreamScreen(tvChannel), null, null, 6, null);
                } else {
                    System.out.println((Object) ("[DeepLinkHandler] Missing channel target for action=" + action));
                }
                break;
            }
            case "open_sport":
                navController.F(Route.LiveScreen.INSTANCE.getPath(), navigate -> popUpToHome((NavOptionsBuilder) navigate));
                break;
            default:
                System.out.println((Object) ("[DeepLinkHandler] Unknown action: " + action));
                break;
        }
    }
}
