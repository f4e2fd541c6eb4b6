/*
 * Immutable value for one bottom-bar tab: a label plus the icon shown when the tab is selected and
 * the icon shown otherwise. CustomBottomBar builds five of these, NavItemIcon chooses between the
 * two icons, and NavItemLabel draws the label; value equality covers all three fields.
 */
package app.components;

import D7.Intrinsics;

import H0.ImageVector;

public final class NavItem {
   private final String label;
   private final ImageVector selectedIcon;
   private final ImageVector unselectedIcon;

   public NavItem(String label, ImageVector selectedIcon, ImageVector unselectedIcon) {
      Intrinsics.f(label, "label");
      Intrinsics.f(selectedIcon, "selectedIcon");
      Intrinsics.f(unselectedIcon, "unselectedIcon");
      this.label = label;
      this.selectedIcon = selectedIcon;
      this.unselectedIcon = unselectedIcon;
   }

   public final String getLabel() {
      return this.label;
   }

   public final ImageVector getSelectedIcon() {
      return this.selectedIcon;
   }

   public final ImageVector getUnselectedIcon() {
      return this.unselectedIcon;
   }

   @Override
   public String toString() {
      return "NavItem(label=" + this.label + ", selectedIcon=" + this.selectedIcon + ", unselectedIcon=" + this.unselectedIcon + ")";
   }

   @Override
   public int hashCode() {
      // Standard 31-based combination over label, selected icon and unselected icon, the same
      // three fields equals compares, so equal items produce equal hashes.
      return (this.label.hashCode() * 31 + this.selectedIcon.hashCode()) * 31 + this.unselectedIcon.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavItem)) {
         return false;
      } else {
         NavItem item = (NavItem)other;
         if (!Intrinsics.b(this.label, item.label)) {
            return false;
         } else if (!Intrinsics.b(this.selectedIcon, item.selectedIcon)) {
            return false;
         } else {
            return Intrinsics.b(this.unselectedIcon, item.unselectedIcon);
         }
      }
   }
}
