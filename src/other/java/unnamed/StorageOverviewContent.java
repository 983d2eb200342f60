/*
 * Renders a storage overview screen: invoke gets a composer and change flags and, unless the
 * composer lets it skip, emits one root column of nested layout nodes. Top to bottom it adds an
 * optional loading indicator, a warning banner, an xn4.I gauge fed from storageInfo, a row of
 * total, used and cache figures, a divider, three tappable tiles, another divider, an optional ad,
 * a usage chart and a button. Every value comes from the final fields set in the constructor, and
 * none is changed here. Each node and each W group follows a fixed call sequence and is closed by
 * p, so every branch must stay balanced.
 */
package unnamed;

import com.nordator.zerocleaner.R;
import com.nordator.zerocleaner.utils.NativeLib;

import java.util.ArrayList;

/**
 * Holds the screen's inputs as final fields and serves as the u51 whose invoke draws them. Between
 * calls, only what the composer remembers persists.
 */
public final class StorageOverviewContent implements u51 {
   /**
    * Used only to build the root column's modifier, through r3.L.
    */
   public final ke3 storageTheme;
   /**
    * When true, an xz2.b indicator is emitted first in the column. The same flag is captured by
    * the gauge content gd1 and by the first tile's hd1 action.
    */
   public final boolean loading;
   /**
    * Together with allowAccess this decides the banner, which is left out only when
    * permissionState is not DENIED and allowAccess is false. Example: DENIED with allowAccess
    * false shows the banner, and any state with allowAccess true shows it too.
    */
   public final xs2 permissionState;
   public final boolean allowAccess;
   /**
    * Its show method becomes the banner's click action.
    */
   public final hl0 presenter;
   /**
    * d feeds the gauge, a the total figure and b the used figure.
    */
   public final nr3 storageInfo;
   /**
    * Shown as the third figure and captured by gd1 for the gauge content.
    */
   public final long cacheBytes;
   /**
    * showAd decides whether the ad slot is emitted, and adRefresh is passed to that slot
    * unchanged.
    */
   public final boolean showAd;
   public final boolean adRefresh;
   /**
    * Stored by reference, so changes the caller makes to the array after construction reach the
    * chart on the next call.
    */
   public final long[] usageValues;
   /**
    * cleanupState, label and onCleanClick are used only to build the first tile's hd1 action.
    */
   public final i82 cleanupState;
   public final String label;
   public final e51 onCleanClick;
   /**
    * onStorageClick is bound to the second tile (whitelist title), onWhitelistClick to the third
    * tile (live cache title), and onClick to the bottom button.
    */
   public final e51 onStorageClick;
   public final e51 onWhitelistClick;
   public final e51 onClick;

   /**
    * Only assigns fields and validates nothing, so a null storageInfo fails at info.d once invoke
    * runs.
    */
   public StorageOverviewContent(long cacheBytes, hl0 presenter, e51 onClick, e51 onCleanClick, e51 onStorageClick, e51 onWhitelistClick, i82 cleanupState, xs2 permissionState, ke3 storageTheme, nr3 storageInfo, String label, boolean loading, boolean allowAccess, boolean showAd, boolean adRefresh, long[] usageValues) {
      this.storageTheme = storageTheme;
      this.loading = loading;
      this.permissionState = permissionState;
      this.allowAccess = allowAccess;
      this.presenter = presenter;
      this.storageInfo = storageInfo;
      this.showAd = showAd;
      this.adRefresh = adRefresh;
      this.usageValues = usageValues;
      this.onClick = onClick;
      this.cacheBytes = cacheBytes;
      this.cleanupState = cleanupState;
      this.label = label;
      this.onCleanClick = onCleanClick;
      this.onStorageClick = onStorageClick;
      this.onWhitelistClick = onWhitelistClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      o61 composer = (o61) composerArg;
      // Only the low two bits reach the skip test. Changed 2 gives O(0, false), 3 gives O(1, true)
      // and 0 gives O(0, true).
      int changed = (Integer) changedArg;
      // The banner, the label rows and the actions row share this arrangement and rb1.l alignment;
      // the figures row uses rb1.k instead.
      ul rowArrangement = jr4.a;
      gs rowAlignment = rb1.l;
      // Skips the whole body when the composer reports nothing to recompose
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         t92 rootModifier = mj1.x(r3.L(an3.b, this.storageTheme), 0.0F, 0.0F, 0.0F, 90.0F, 7);
         // Every column below reuses columnArrangement and columnAlignment, so changing them
         // changes all of those columns.
         fs columnAlignment = rb1.o;
         vl columnArrangement = jr4.c;
         i30 rootPolicy = g30.a(columnArrangement, columnAlignment, composer, 48);
         // The hash of composer.U is read before the node starts and later handed to setHash; each
         // child node reads its own hash the same way.
         int rootHash = Long.hashCode(composer.U);
         ct2 rootLocals = composer.l();
         t92 rootMaterialized = sv.C(composer, rootModifier);
         n60.np.getClass();
         // a0 starts the node. When T (inserting) is set, the node is created with k from
         // nodeFactory; otherwise j0 is called. Every node below repeats this step and must later
         // be closed by p(true).
         composer.a0();
         boolean inserting = composer.T;
         t41 nodeFactory = bu1.S;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         // Every node applies its four setters in this order: measure policy, locals, hash, then
         // the materialized modifier. Only the root calls qp1.h between the hash and the modifier.
         l50 setPolicy = o33.h;
         ads_mobile_sdk.qp1.i(setPolicy, composer, rootPolicy);
         l50 setLocals = o33.g;
         ads_mobile_sdk.qp1.i(setLocals, composer, rootLocals);
         Integer rootHashBoxed = rootHash;
         l50 setHash = o33.i;
         ads_mobile_sdk.qp1.i(setHash, composer, rootHashBoxed);
         ads_mobile_sdk.qp1.h(composer);
         l50 setModifier = o33.f;
         ads_mobile_sdk.qp1.i(setModifier, composer, rootMaterialized);
         boolean loading = this.loading;
         if (loading) {
            // The two W keys mark which branch ran, and whichever group opened is closed by the
            // single p(false) after the if.
            composer.W(1414622306);
            xz2.b(an3.a, 0L, 0L, 0, 0.0F, composer, 6);
         } else {
            composer.W(903675227);
         }

         composer.p(false);
         xs2 denied = xs2.DENIED;
         xs2 permission = this.permissionState;
         si5 empty = u60.a;
         q92 modifier = q92.a;
         if (permission != denied && !this.allowAccess) {
            // The banner-less branch still opens and closes a W group, so both paths emit the same
            // group depth.
            composer.W(905180091);
            composer.p(false);
         } else {
            composer.W(903808744);
            tx0 bannerWidth = an3.a;
            dq0 themeLocal = v62.a;
            // The banner background uses the a.y value of the theme object read through
            // composer.j(themeLocal), with shape s95.j.
            t92 bannerBackground = bz4.r(bannerWidth, ((t62) composer.j(themeLocal)).a.y, s95.j);
            hl0 presenter = this.presenter;
            boolean presenterChanged = composer.h(presenter);
            // The show action is remembered. L reads the stored slot, and g0 stores a new eb bound
            // to presenter's show() only when the presenter changed or the slot still holds the
            // empty sentinel u60.a. Without this, the click target would be rebuilt on every pass.
            Object showAction = composer.L();
            if (presenterChanged || showAction == empty) {
               showAction = new eb(0, presenter, hl0.class, "show", "show()V", 0, (byte) 25);
               composer.g0(showAction);
            }

            t92 bannerModifier = mj1.v(ut.r(bannerBackground, false, null, (e51) (f61) showAction, 15), 0.0F, 12.0F, 1);
            b83 bannerPolicy = a83.a(rowArrangement, rowAlignment, composer, 48);
            int bannerHash = Long.hashCode(composer.U);
            ct2 bannerLocals = composer.l();
            t92 bannerMaterialized = sv.C(composer, bannerModifier);
            composer.a0();
            if (composer.T) {
               composer.k(nodeFactory);
            } else {
               composer.j0();
            }

            ads_mobile_sdk.qp1.i(setPolicy, composer, bannerPolicy);
            ads_mobile_sdk.qp1.i(setLocals, composer, bannerLocals);
            // ms4.m takes the hash together with setHash in place of the root's boxed qp1.i call;
            // the other setters repeat the root's order.
            ms4.m(bannerHash, composer, setHash, composer);
            ads_mobile_sdk.qp1.i(setModifier, composer, bannerMaterialized);
            t92 warningIconModifier = mj1.v(modifier, 16.0F, 0.0F, 2);
            wf1 warningIcon = qz3.a;
            // Built once: while qz3.a is null, the warning vector is assembled from p41 path
            // commands and stored there, so later passes reuse that instance.
            if (warningIcon == null) {
               vf1 builder = new vf1("Outlined.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               xo3 fill = new xo3(-72057594037927936L);
               p41 path = new p41((byte) 1);
               path.e(1.0F, 21.0F);
               path.c(22.0F);
               path.d(12.0F, 2.0F);
               path.d(1.0F, 21.0F);
               path.a();
               path.e(13.0F, 18.0F);
               path.c(-2.0F);
               path.g(-2.0F);
               path.c(2.0F);
               path.g(2.0F);
               path.a();
               path.e(13.0F, 14.0F);
               path.c(-2.0F);
               path.g(-4.0F);
               path.c(2.0F);
               path.g(4.0F);
               path.a();
               // vf1.a adds the path's node list with the fill to the builder before b() finishes
               // the icon.
               vf1.a(builder, path.a, fill);
               warningIcon = builder.b();
               qz3.a = warningIcon;
            }

            kf1.a(warningIcon, warningIconModifier, ((t62) composer.j(themeLocal)).a.w, composer, 432, 0);
            wv1 textWeight = new wv1(1.0F, true);
            // The home_notification_warning text, styled with the theme's b.l, takes textWeight
            // and is emitted between the icon and the arrow.
            String warningText = xo5.Q(R.string.home_notification_warning, composer);
            u04 warningStyle = ((t62) composer.j(themeLocal)).b.l;
            a04.b(warningText, textWeight, 0L, 0L, null, 0L, null, dt3.f(20), 0, false, 0, 0, warningStyle, composer, 0, 48, 129020);
            t92 arrowModifier = mj1.x(modifier, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            wf1 arrowIcon = y54.r;
            // Same build-once pattern, cached in y54.r, except that the node list is filled
            // directly instead of through p41.
            if (arrowIcon == null) {
               vf1 builder = new vf1("AutoMirrored.Outlined.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
               xo3 fill = new xo3(-72057594037927936L);
               ArrayList nodes = new ArrayList<>(32);
               nodes.add(new vr2(8.59F, 16.59F));
               nodes.add(new ur2(13.17F, 12.0F));
               nodes.add(new ur2(8.59F, 7.41F));
               nodes.add(new ur2(10.0F, 6.0F));
               nodes.add(new cs2(6.0F, 6.0F));
               nodes.add(new cs2(-6.0F, 6.0F));
               nodes.add(new cs2(-1.41F, -1.41F));
               nodes.add(rr2.c);
               vf1.a(builder, nodes, fill);
               arrowIcon = builder.b();
               y54.r = arrowIcon;
            }

            kf1.a(arrowIcon, arrowModifier, -21214385368203264L, composer, 3504, 0);
            // p(true) closes the banner row node, then p(false) closes the W group opened for the
            // banner branch.
            composer.p(true);
            composer.p(false);
         }

         // trackColor comes from the theme's s through t20.b with 0.1F. progressColor is the
         // theme's a, which the used dot and the chart also use.
         long trackColor = t20.b(0.1F, o33.h(composer).s);
         long progressColor = o33.h(composer).a;
         nr3 info = this.storageInfo;
         long cacheBytes;
         boolean isLoading;
         // cacheBytes and isLoading are assigned inside this call, so the later cache figure and
         // the tile action use exactly the values gd1 captured. pd5.G wraps that lambda together
         // with 1139727394.
         xn4.I(null, 0.0F, info.d, trackColor, progressColor, pd5.G(1139727394, new gd1(cacheBytes = this.cacheBytes, isLoading = loading, info), composer), composer, 196608);
         t92 spaceSectionPadding = mj1.x(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
         tx0 fullWidth = an3.a;
         // The figures row fills fullWidth after mj1.x applies 16.0F in its second slot. It passes
         // flag 0 and rb1.k to a83.a, unlike the other rows.
         t92 spaceRowModifier = spaceSectionPadding.d(fullWidth);
         b83 spaceRowPolicy = a83.a(rowArrangement, rb1.k, composer, 0);
         int spaceRowHash = Long.hashCode(composer.U);
         ct2 spaceRowLocals = composer.l();
         t92 spaceRowMaterialized = sv.C(composer, spaceRowModifier);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, spaceRowPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, spaceRowLocals);
         ms4.m(spaceRowHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, spaceRowMaterialized);
         d83 rowScope = d83.a;
         // All three figure columns and all three tiles take rowScope.a(modifier), so each is laid
         // out by the same row-scope rule.
         t92 totalColumnModifier = rowScope.a(modifier);
         i30 totalColumnPolicy = g30.a(columnArrangement, columnAlignment, composer, 48);
         int totalColumnHash = Long.hashCode(composer.U);
         ct2 totalColumnLocals = composer.l();
         t92 totalColumnMaterialized = sv.C(composer, totalColumnModifier);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, totalColumnPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, totalColumnLocals);
         ms4.m(totalColumnHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, totalColumnMaterialized);
         // Total figure: the text comes from p91.p applied to info.a, in the theme's style l.
         a04.b(p91.p(info.a), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, o33.j(composer).l, composer, 0, 0, 131070);
         t92 totalLabelModifier = mj1.x(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
         b83 totalLabelPolicy = a83.a(rowArrangement, rowAlignment, composer, 48);
         int totalLabelHash = Long.hashCode(composer.U);
         ct2 totalLabelLocals = composer.l();
         t92 totalLabelMaterialized = sv.C(composer, totalLabelModifier);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, totalLabelPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, totalLabelLocals);
         ms4.m(totalLabelHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, totalLabelMaterialized);
         // Label row: a 10.0F ic_point dot, then the label. The dots in the total and cache
         // columns use constant tints, while the used dot takes the theme's a.
         t92 totalDotModifier = an3.f(modifier, 10.0F);
         kf1.b(w62.t(R.drawable.ic_point, composer, 0), totalDotModifier, -71892083178209280L, composer, 3512, 0);
         t92 totalTextModifier = mj1.x(modifier, 4.0F, 0.0F, 10.0F, 0.0F, 10);
         a04.b(xo5.Q(R.string.home_screen_space_total, composer), totalTextModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, o33.j(composer).n, composer, 48, 0, 131068);
         // Closes the label row, then the total column; the used and cache columns below repeat
         // this pairing.
         composer.p(true);
         composer.p(true);
         t92 usedColumnModifier = rowScope.a(modifier);
         i30 usedColumnPolicy = g30.a(columnArrangement, columnAlignment, composer, 48);
         int usedColumnHash = Long.hashCode(composer.U);
         ct2 usedColumnLocals = composer.l();
         t92 usedColumnMaterialized = sv.C(composer, usedColumnModifier);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, usedColumnPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, usedColumnLocals);
         ms4.m(usedColumnHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, usedColumnMaterialized);
         a04.b(p91.p(info.b), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, o33.j(composer).l, composer, 0, 0, 131070);
         t92 usedLabelModifier = mj1.x(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
         b83 usedLabelPolicy = a83.a(rowArrangement, rowAlignment, composer, 48);
         int usedLabelHash = Long.hashCode(composer.U);
         ct2 usedLabelLocals = composer.l();
         t92 usedLabelMaterialized = sv.C(composer, usedLabelModifier);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, usedLabelPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, usedLabelLocals);
         ms4.m(usedLabelHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, usedLabelMaterialized);
         t92 usedDotModifier = an3.f(modifier, 10.0F);
         kf1.b(w62.t(R.drawable.ic_point, composer, 0), usedDotModifier, o33.h(composer).a, composer, 440, 0);
         t92 usedTextModifier = mj1.x(modifier, 4.0F, 0.0F, 10.0F, 0.0F, 10);
         // Unlike its siblings, this label passes dt3.f(12) and a null style instead of the
         // theme's n.
         a04.b(xo5.Q(R.string.home_screen_space_used, composer), usedTextModifier, 0L, dt3.f(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124);
         composer.p(true);
         composer.p(true);
         t92 cacheColumnModifier = rowScope.a(modifier);
         i30 cacheColumnPolicy = g30.a(columnArrangement, columnAlignment, composer, 48);
         int cacheColumnHash = Long.hashCode(composer.U);
         ct2 cacheColumnLocals = composer.l();
         t92 cacheColumnMaterialized = sv.C(composer, cacheColumnModifier);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, cacheColumnPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, cacheColumnLocals);
         ms4.m(cacheColumnHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, cacheColumnMaterialized);
         // Uses the cacheBytes local assigned at the gauge call, so it shows the same value gd1
         // received.
         a04.b(p91.p(cacheBytes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, o33.j(composer).l, composer, 0, 0, 131070);
         t92 cacheLabelModifier = mj1.x(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
         b83 cacheLabelPolicy = a83.a(rowArrangement, rowAlignment, composer, 48);
         int cacheLabelHash = Long.hashCode(composer.U);
         ct2 cacheLabelLocals = composer.l();
         t92 cacheLabelMaterialized = sv.C(composer, cacheLabelModifier);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, cacheLabelPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, cacheLabelLocals);
         ms4.m(cacheLabelHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, cacheLabelMaterialized);
         t92 cacheDotModifier = an3.f(modifier, 10.0F);
         kf1.b(w62.t(R.drawable.ic_point, composer, 0), cacheDotModifier, -6440509618782208L, composer, 3512, 0);
         t92 cacheTextModifier = mj1.x(modifier, 4.0F, 0.0F, 10.0F, 0.0F, 10);
         a04.b(xo5.Q(R.string.home_screen_space_cache, composer), cacheTextModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, o33.j(composer).n, composer, 48, 0, 131068);
         // Three closes: the cache label row, the cache column, then the figures row.
         composer.p(true);
         composer.p(true);
         composer.p(true);
         // A divider with 32.0F in mj1.x's second slot, colored from the theme's B through t20.b
         // with 0.5F.
         s55.c(mj1.x(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13), 0.0F, t20.b(0.5F, o33.h(composer).B), composer, 6, 2);
         // The actions row holds the three tiles; mj1.t applies 16.0F before the modifier fills
         // fullWidth.
         t92 actionsRowModifier = mj1.t(modifier, 16.0F).d(fullWidth);
         b83 actionsRowPolicy = a83.a(rowArrangement, rowAlignment, composer, 48);
         int actionsRowHash = Long.hashCode(composer.U);
         ct2 actionsRowLocals = composer.l();
         t92 actionsRowMaterialized = sv.C(composer, actionsRowModifier);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, actionsRowPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, actionsRowLocals);
         ms4.m(actionsRowHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, actionsRowMaterialized);
         t92 storageItemModifier = rowScope.a(modifier);
         // Remembered without keys: a zb2 is created only while the slot holds the empty sentinel,
         // so the same instance survives later passes. Each tile keeps its own.
         Object storageInteraction = composer.L();
         if (storageInteraction == empty) {
            storageInteraction = new zb2();
            composer.g0(storageInteraction);
         }

         zb2 storageInteractionSource = (zb2) storageInteraction;
         a73 storageIndication = o63.a(0L, null, 254);
         // The checks are chained with | rather than ||, so all four composer calls run on every
         // pass and their number never depends on earlier results.
         boolean loadingChanged = composer.g(isLoading);
         i82 cleanupState = this.cleanupState;
         boolean cleanupChanged = loadingChanged | composer.h(cleanupState);
         String label = this.label;
         boolean labelChanged = cleanupChanged | composer.f(label);
         e51 onCleanClick = this.onCleanClick;
         boolean clickChanged = labelChanged | composer.f(onCleanClick);
         Object storageAction = composer.L();
         // The action is rebuilt when any input changed. Example: if only label changed, false |
         // false | true | false is true, and a new hd1 is stored with g0.
         if (clickChanged || storageAction == empty) {
            storageAction = new hd1(isLoading, cleanupState, label, onCleanClick);
            composer.g0(storageAction);
         }

         // The first tile's clickable takes the remembered source, a fresh o63.a indication and
         // the hd1 action.
         t92 storageClickable = ut.q(storageItemModifier, storageInteractionSource, storageIndication, false, null, (e51) storageAction, 28);
         i30 storageItemPolicy = g30.a(columnArrangement, columnAlignment, composer, 48);
         int storageItemHash = Long.hashCode(composer.U);
         ct2 storageItemLocals = composer.l();
         t92 storageItemMaterialized = sv.C(composer, storageClickable);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, storageItemPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, storageItemLocals);
         ms4.m(storageItemHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, storageItemMaterialized);
         t92 iconBoxSize = an3.f(modifier, 48.0F);
         long iconBoxColor = t20.b(0.3F, o33.h(composer).B);
         s73 circleShape = t73.a;
         // Icon box: size 48.0F, t20.b(0.3F) of the theme's B, circle shape t73.a, with content
         // centred by rb1.f. The other two tiles repeat this box exactly.
         t92 storageIconBox = bz4.r(iconBoxSize, iconBoxColor, circleShape);
         hs centerAlignment = rb1.f;
         d72 storageIconPolicy = du.c(centerAlignment, false);
         int storageIconHash = Long.hashCode(composer.U);
         ct2 storageIconLocals = composer.l();
         t92 storageIconMaterialized = sv.C(composer, storageIconBox);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, storageIconPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, storageIconLocals);
         ms4.m(storageIconHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, storageIconMaterialized);
         // ic_storage is drawn with the theme's q tint and no modifier.
         kf1.b(w62.t(R.drawable.ic_storage, composer, 0), null, o33.h(composer).q, composer, 56, 4);
         composer.p(true);
         t92 storageTitleModifier = mj1.x(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
         String storageTitle = xo5.Q(R.string.bar_title_storage_details, composer);
         u04 storageTitleStyle = o33.j(composer).n;
         z31 titleWeight = z31.f;
         // The title sits under the icon, with 8.0F in mj1.x's second slot, weight z31.f and
         // jw3(3); the other two titles pass the same arguments.
         a04.b(storageTitle, storageTitleModifier, 0L, 0L, titleWeight, 0L, new jw3(3), 0L, 0, false, 0, 0, storageTitleStyle, composer, 1572912, 0, 129980);
         // Closes the first tile's column.
         composer.p(true);
         t92 whitelistItemModifier = rowScope.a(modifier);
         Object whitelistInteraction = composer.L();
         if (whitelistInteraction == empty) {
            whitelistInteraction = new zb2();
            composer.g0(whitelistInteraction);
         }

         // onStorageClick is passed straight to ut.q rather than wrapped and remembered like the
         // first tile's action.
         t92 whitelistClickable = ut.q(whitelistItemModifier, (zb2) whitelistInteraction, o63.a(0L, null, 254), false, null, this.onStorageClick, 28);
         i30 whitelistItemPolicy = g30.a(columnArrangement, columnAlignment, composer, 48);
         int whitelistItemHash = Long.hashCode(composer.U);
         ct2 whitelistItemLocals = composer.l();
         t92 whitelistItemMaterialized = sv.C(composer, whitelistClickable);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, whitelistItemPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, whitelistItemLocals);
         ms4.m(whitelistItemHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, whitelistItemMaterialized);
         t92 whitelistIconBox = bz4.r(an3.f(modifier, 48.0F), t20.b(0.3F, o33.h(composer).B), circleShape);
         d72 whitelistIconPolicy = du.c(centerAlignment, false);
         int whitelistIconHash = Long.hashCode(composer.U);
         ct2 whitelistIconLocals = composer.l();
         t92 whitelistIconMaterialized = sv.C(composer, whitelistIconBox);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, whitelistIconPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, whitelistIconLocals);
         ms4.m(whitelistIconHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, whitelistIconMaterialized);
         kf1.b(w62.t(R.drawable.ic_whitelist, composer, 0), null, o33.h(composer).q, composer, 56, 4);
         composer.p(true);
         t92 whitelistTitleModifier = mj1.x(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
         String whitelistTitle = xo5.Q(R.string.bar_title_whitelist, composer);
         u04 whitelistTitleStyle = o33.j(composer).n;
         a04.b(whitelistTitle, whitelistTitleModifier, 0L, 0L, titleWeight, 0L, new jw3(3), 0L, 0, false, 0, 0, whitelistTitleStyle, composer, 1572912, 0, 129980);
         composer.p(true);
         t92 liveCacheItemModifier = rowScope.a(modifier);
         Object liveCacheInteraction = composer.L();
         if (liveCacheInteraction == empty) {
            liveCacheInteraction = new zb2();
            composer.g0(liveCacheInteraction);
         }

         // The third tile passes onWhitelistClick straight through in the same way.
         t92 liveCacheClickable = ut.q(liveCacheItemModifier, (zb2) liveCacheInteraction, o63.a(0L, null, 254), false, null, this.onWhitelistClick, 28);
         i30 liveCacheItemPolicy = g30.a(columnArrangement, columnAlignment, composer, 48);
         int liveCacheItemHash = Long.hashCode(composer.U);
         ct2 liveCacheItemLocals = composer.l();
         t92 liveCacheItemMaterialized = sv.C(composer, liveCacheClickable);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, liveCacheItemPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, liveCacheItemLocals);
         ms4.m(liveCacheItemHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, liveCacheItemMaterialized);
         t92 liveCacheIconBox = bz4.r(an3.f(modifier, 48.0F), t20.b(0.3F, o33.h(composer).B), circleShape);
         d72 liveCacheIconPolicy = du.c(centerAlignment, false);
         int liveCacheIconHash = Long.hashCode(composer.U);
         ct2 liveCacheIconLocals = composer.l();
         t92 liveCacheIconMaterialized = sv.C(composer, liveCacheIconBox);
         composer.a0();
         if (composer.T) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ads_mobile_sdk.qp1.i(setPolicy, composer, liveCacheIconPolicy);
         ads_mobile_sdk.qp1.i(setLocals, composer, liveCacheIconLocals);
         ms4.m(liveCacheIconHash, composer, setHash, composer);
         ads_mobile_sdk.qp1.i(setModifier, composer, liveCacheIconMaterialized);
         kf1.b(w62.t(R.drawable.ic_live_cache, composer, 0), null, o33.h(composer).q, composer, 56, 4);
         composer.p(true);
         t92 liveCacheTitleModifier = mj1.x(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
         String liveCacheTitle = xo5.Q(R.string.bar_title_live_cache, composer);
         u04 liveCacheTitleStyle = o33.j(composer).n;
         a04.b(liveCacheTitle, liveCacheTitleModifier, 0L, 0L, titleWeight, 0L, new jw3(3), 0L, 0, false, 0, 0, liveCacheTitleStyle, composer, 1572912, 0, 129980);
         composer.p(true);
         // Closes the actions row after its three tile columns.
         composer.p(true);
         // A second divider, with no modifier and t20.b(0.5F) of the theme's B.
         s55.c(null, 0.0F, t20.b(0.5F, o33.h(composer).B), composer, 0, 3);
         if (this.showAd) {
            composer.W(917514433);
            // The ad unit id is read from NativeLib.getNativeHomeUnitId() on each pass in which
            // the ad is shown; mj1.x puts 16.0F in three of its slots.
            yp4.c(mj1.x(modifier, 16.0F, 16.0F, 16.0F, 0.0F, 8), NativeLib.INSTANCE.getNativeHomeUnitId(), this.adRefresh, false, composer, 0, 8);
            composer.p(false);
         } else {
            composer.W(917785435);
            composer.p(false);
         }

         // Chart: an3.b sets 200.0F on the full-width modifier, then mj1.x applies 16, 12, 16 and
         // 0.
         t92 chartModifier = mj1.x(an3.b(fullWidth, 200.0F), 16.0F, 12.0F, 16.0F, 0.0F, 8);
         long chartColor = o33.h(composer).a;
         long chartFadedColor = t20.b(0.5F, o33.h(composer).a);
         long chartAccentColor = t20.b(0.5F, -33626879508348928L);
         long chartBackground = o33.h(composer).q;
         // usageValues is handed over as stored. The colors are the theme's a, a at 0.5F, a
         // constant at 0.5F, and the theme's q as background.
         mj1.b(chartModifier, this.usageValues, chartColor, chartFadedColor, chartAccentColor, chartBackground, false, composer, 24576);
         t92 buttonModifier = mj1.x(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
         g50 buttonContent = x65.d;
         // The bottom button runs onClick and draws x65.d as its content.
         jr4.h(this.onClick, buttonModifier, false, null, null, null, buttonContent, composer, 805306416, 508);
         // Closes the root column opened at the top of the if; every a0 above is now matched.
         composer.p(true);
      } else {
         // Reached only when O returns false: no content is emitted, and R is called in its place.
         composer.R();
      }

      // Both paths return the same f84.a value.
      return f84.a;
   }
}
