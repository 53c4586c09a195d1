/*
 * Maps Android layout resource ids to the generated data-binding classes for 28 layouts. A static
 * block fills a SparseIntArray from each R.layout id to a small positive internal code. Method b
 * looks up that code, checks the root view's tag against the expected "layout/<name>_0" string,
 * and constructs the matching binding class. Method c does the same lookup for a root made of
 * several views, but it only validates the first view's tag and then returns null.
 * collectDependencies returns the androidx base adapters mapper as this mapper's one dependency.
 */
package welbemex.kurogo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.g_2;

import edu.rit.ritmobile.R;

import java.util.ArrayList;
import java.util.List;

import databinding.NavigationMenuSectionHeadingViewModelBinding;
import databinding.ActivityFullScreenPluginBinding;
import databinding.NavigationMenuViewModelBinding;
import databinding.BottomNavigationViewModelBinding;
import databinding.ScreenViewModelBinding;
import databinding.SplashDialogFragmentViewModelBinding;
import databinding.SplashViewModelBinding;
import databinding.TabbedContentViewModelBinding;
import databinding.ToolbarViewModelBinding;
import databinding.CommunicateMessageViewModelBinding;
import databinding.UserMenuSectionHeadingViewModelBinding;
import databinding.UserMenuSectionLinkViewModelBinding;
import databinding.ConnectivitySnackbarBinding;
import databinding.UserMenuViewModelBinding;
import databinding.ContentViewModelBinding;
import databinding.ViewPagerViewModelBinding;
import databinding.WebContentViewModelBinding;
import databinding.FragmentBrowserBinding;
import databinding.WebViewViewModelBinding;
import databinding.FragmentBrowserNoNavBinding;
import databinding.FragmentKgoBinding;
import databinding.FragmentLoginBinding;
import databinding.InternalBrowserControlViewModelBinding;
import databinding.MessageCenterViewModelBinding;
import databinding.NavigationMenuFooterViewModelBinding;
import databinding.NavigationMenuLinkViewModelBinding;
import databinding.NavigationMenuSectionHeaderViewModelBinding;
import databinding.CloseUserMenuViewModelBinding;

/**
 * Each public method overrides DataBinderMapper, so callers reach it through that base type. Only
 * the static block below writes to the shared lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 28 in alphabetical order of layout name. They must stay positive
   * and distinct, because b treats 0 as "not registered" and switches on the exact value. For
   * example, fragment_login is 10 and web_view_view_model is 28.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENPLUGIN = 1;

  private static final int LAYOUT_BOTTOMNAVIGATIONVIEWMODEL = 2;

  private static final int LAYOUT_CLOSEUSERMENUVIEWMODEL = 3;

  private static final int LAYOUT_COMMUNICATEMESSAGEVIEWMODEL = 4;

  private static final int LAYOUT_CONNECTIVITYSNACKBAR = 5;

  private static final int LAYOUT_CONTENTVIEWMODEL = 6;

  private static final int LAYOUT_FRAGMENTBROWSER = 7;

  private static final int LAYOUT_FRAGMENTBROWSERNONAV = 8;

  private static final int LAYOUT_FRAGMENTKGO = 9;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  private static final int LAYOUT_INTERNALBROWSERCONTROLVIEWMODEL = 11;

  private static final int LAYOUT_MESSAGECENTERVIEWMODEL = 12;

  private static final int LAYOUT_NAVIGATIONMENUFOOTERVIEWMODEL = 13;

  private static final int LAYOUT_NAVIGATIONMENULINKVIEWMODEL = 14;

  private static final int LAYOUT_NAVIGATIONMENUSECTIONHEADERVIEWMODEL = 15;

  private static final int LAYOUT_NAVIGATIONMENUSECTIONHEADINGVIEWMODEL = 16;

  private static final int LAYOUT_NAVIGATIONMENUVIEWMODEL = 17;

  private static final int LAYOUT_SCREENVIEWMODEL = 18;

  private static final int LAYOUT_SPLASHDIALOGFRAGMENTVIEWMODEL = 19;

  private static final int LAYOUT_SPLASHVIEWMODEL = 20;

  private static final int LAYOUT_TABBEDCONTENTVIEWMODEL = 21;

  private static final int LAYOUT_TOOLBARVIEWMODEL = 22;

  private static final int LAYOUT_USERMENUSECTIONHEADINGVIEWMODEL = 23;

  private static final int LAYOUT_USERMENUSECTIONLINKVIEWMODEL = 24;

  private static final int LAYOUT_USERMENUVIEWMODEL = 25;

  private static final int LAYOUT_VIEWPAGERVIEWMODEL = 26;

  private static final int LAYOUT_WEBCONTENTVIEWMODEL = 27;

  private static final int LAYOUT_WEBVIEWVIEWMODEL = 28;

  /**
   * The initial capacity of 28 equals the number of entries put below, so the array does not need
   * to grow. It is public and static, so every instance and any outside reader share this one
   * mapping.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are resource ids from R, which are not small or contiguous. This is why a sparse array
    // is used instead of an int array indexed by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_plugin, LAYOUT_ACTIVITYFULLSCREENPLUGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_view_model, LAYOUT_BOTTOMNAVIGATIONVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_user_menu_view_model, LAYOUT_CLOSEUSERMENUVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicate_message_view_model, LAYOUT_COMMUNICATEMESSAGEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connectivity_snackbar, LAYOUT_CONNECTIVITYSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_model, LAYOUT_CONTENTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser_no_nav, LAYOUT_FRAGMENTBROWSERNONAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kgo, LAYOUT_FRAGMENTKGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internal_browser_control_view_model, LAYOUT_INTERNALBROWSERCONTROLVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_center_view_model, LAYOUT_MESSAGECENTERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_menu_footer_view_model, LAYOUT_NAVIGATIONMENUFOOTERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_menu_link_view_model, LAYOUT_NAVIGATIONMENULINKVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_menu_section_header_view_model, LAYOUT_NAVIGATIONMENUSECTIONHEADERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_menu_section_heading_view_model, LAYOUT_NAVIGATIONMENUSECTIONHEADINGVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_menu_view_model, LAYOUT_NAVIGATIONMENUVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_view_model, LAYOUT_SCREENVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_dialog_fragment_view_model, LAYOUT_SPLASHDIALOGFRAGMENTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_view_model, LAYOUT_SPLASHVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabbed_content_view_model, LAYOUT_TABBEDCONTENTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_view_model, LAYOUT_TOOLBARVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_menu_section_heading_view_model, LAYOUT_USERMENUSECTIONHEADINGVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_menu_section_link_view_model, LAYOUT_USERMENUSECTIONLINKVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_menu_view_model, LAYOUT_USERMENUVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_view_model, LAYOUT_VIEWPAGERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_content_view_model, LAYOUT_WEBCONTENTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_view_model, LAYOUT_WEBVIEWVIEWMODEL);
  }

  /**
   * Builds the binding for a single root view. An unregistered layout id gives null. A registered
   * id with a null tag throws RuntimeException, and a registered id with a tag that does not match
   * throws IllegalArgumentException. Only a matching tag constructs a binding.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why no internal code is
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.fragment_login maps to 10, passes this test and reaches the
    // LAYOUT_FRAGMENTLOGIN case. A layout id absent from the table maps to 0, skips the whole
    // block and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views from
      // unregistered layouts never reach the null-tag exception.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so every case below can assume a non-null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Control reaches the final return only
      // when the lookup missed or a code has no case, so no default branch exists.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSCREENPLUGIN: {
          // The expected tag is the layout name with "layout/" before it and "_0" after it. equals
          // is called on the literal, so a tag that is not a String simply fails the test and
          // leads to the exception below.
          if ("layout/activity_full_screen_plugin_0".equals(tag)) {
            return new ActivityFullScreenPluginBinding(view);
          }
          // The fixed message prefix and the received tag are passed to g_2.a to form the message.
          // IllegalArgumentException is a more specific type than the plain RuntimeException
          // thrown for a null tag.
          throw new IllegalArgumentException(g_2.a("The tag for activity_full_screen_plugin is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMNAVIGATIONVIEWMODEL: {
          if ("layout/bottom_navigation_view_model_0".equals(tag)) {
            return new BottomNavigationViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for bottom_navigation_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_CLOSEUSERMENUVIEWMODEL: {
          if ("layout/close_user_menu_view_model_0".equals(tag)) {
            return new CloseUserMenuViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for close_user_menu_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_COMMUNICATEMESSAGEVIEWMODEL: {
          if ("layout/communicate_message_view_model_0".equals(tag)) {
            return new CommunicateMessageViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for communicate_message_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_CONNECTIVITYSNACKBAR: {
          if ("layout/connectivity_snackbar_0".equals(tag)) {
            return new ConnectivitySnackbarBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for connectivity_snackbar is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTVIEWMODEL: {
          if ("layout/content_view_model_0".equals(tag)) {
            return new ContentViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for content_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for fragment_browser is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBROWSERNONAV: {
          if ("layout/fragment_browser_no_nav_0".equals(tag)) {
            return new FragmentBrowserNoNavBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for fragment_browser_no_nav is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTKGO: {
          if ("layout/fragment_kgo_0".equals(tag)) {
            return new FragmentKgoBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for fragment_kgo is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          // Same pattern as every case: an exact string match on the tag, then construction of the
          // binding from the view alone.
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_INTERNALBROWSERCONTROLVIEWMODEL: {
          if ("layout/internal_browser_control_view_model_0".equals(tag)) {
            return new InternalBrowserControlViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for internal_browser_control_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_MESSAGECENTERVIEWMODEL: {
          if ("layout/message_center_view_model_0".equals(tag)) {
            return new MessageCenterViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for message_center_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_NAVIGATIONMENUFOOTERVIEWMODEL: {
          if ("layout/navigation_menu_footer_view_model_0".equals(tag)) {
            return new NavigationMenuFooterViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for navigation_menu_footer_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_NAVIGATIONMENULINKVIEWMODEL: {
          if ("layout/navigation_menu_link_view_model_0".equals(tag)) {
            return new NavigationMenuLinkViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for navigation_menu_link_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_NAVIGATIONMENUSECTIONHEADERVIEWMODEL: {
          if ("layout/navigation_menu_section_header_view_model_0".equals(tag)) {
            return new NavigationMenuSectionHeaderViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for navigation_menu_section_header_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_NAVIGATIONMENUSECTIONHEADINGVIEWMODEL: {
          if ("layout/navigation_menu_section_heading_view_model_0".equals(tag)) {
            return new NavigationMenuSectionHeadingViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for navigation_menu_section_heading_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_NAVIGATIONMENUVIEWMODEL: {
          if ("layout/navigation_menu_view_model_0".equals(tag)) {
            return new NavigationMenuViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for navigation_menu_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_SCREENVIEWMODEL: {
          if ("layout/screen_view_model_0".equals(tag)) {
            return new ScreenViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for screen_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_SPLASHDIALOGFRAGMENTVIEWMODEL: {
          if ("layout/splash_dialog_fragment_view_model_0".equals(tag)) {
            return new SplashDialogFragmentViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for splash_dialog_fragment_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_SPLASHVIEWMODEL: {
          if ("layout/splash_view_model_0".equals(tag)) {
            return new SplashViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for splash_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_TABBEDCONTENTVIEWMODEL: {
          if ("layout/tabbed_content_view_model_0".equals(tag)) {
            return new TabbedContentViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for tabbed_content_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARVIEWMODEL: {
          if ("layout/toolbar_view_model_0".equals(tag)) {
            return new ToolbarViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for toolbar_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_USERMENUSECTIONHEADINGVIEWMODEL: {
          if ("layout/user_menu_section_heading_view_model_0".equals(tag)) {
            return new UserMenuSectionHeadingViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for user_menu_section_heading_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_USERMENUSECTIONLINKVIEWMODEL: {
          if ("layout/user_menu_section_link_view_model_0".equals(tag)) {
            return new UserMenuSectionLinkViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for user_menu_section_link_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_USERMENUVIEWMODEL: {
          if ("layout/user_menu_view_model_0".equals(tag)) {
            return new UserMenuViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for user_menu_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPAGERVIEWMODEL: {
          if ("layout/view_pager_view_model_0".equals(tag)) {
            return new ViewPagerViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for view_pager_view_model is invalid. Received: ", tag));
        }
        case  LAYOUT_WEBCONTENTVIEWMODEL: {
          if ("layout/web_content_view_model_0".equals(tag)) {
            return new WebContentViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for web_content_view_model is invalid. Received: ", tag));
        }
        // This is the last of the 28 cases. A new layout needs a constant, a put in the static
        // block and a case here. If any of these is left out, b returns null for that layout
        // instead of a binding.
        case  LAYOUT_WEBVIEWVIEWMODEL: {
          if ("layout/web_view_view_model_0".equals(tag)) {
            return new WebViewViewModelBinding(view);
          }
          throw new IllegalArgumentException(g_2.a("The tag for web_view_view_model is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is absent from the table, or when its internal code has no
    // matching case.
    return null;
  }

  /**
   * Handles a layout whose root consists of several views. An empty array returns null before any
   * lookup. Otherwise only views[0]'s tag is checked, and every path that does not throw returns
   * null, so this method constructs no binding for any layout.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // This check comes first so that reading views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // This is the same table lookup as in b, with 0 meaning the layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, the only effect of this block is the null-tag exception. A non-null
    // tag is not compared with any expected string here.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Registered and unregistered layouts alike end here once the tag check has not thrown.
    return null;
  }

  /**
   * Builds a new list on every call rather than caching one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is androidx's generated mapper for the baseAdapters library, created fresh
    // each time this method runs.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
