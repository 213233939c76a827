package com.ixrotor.main.viewmodels

import android.app.Application
import com.talrinia.common.viewmodel.BaseWebViewViewModel

class CloseScriptViewModel(application: Application) : BaseWebViewViewModel(application) {

    /**
     * close() tries the sorting popup, dev contact, call numbers, then the search filter panel,
     * and clicks the first visible one's close control. Any exception makes it return false.
     * getElementsByClassName never returns null, so those checks always pass. An empty result
     * makes [0] undefined, and getBoundingClientRect then throws into the catch. Space-separated
     * class names match only elements having all of them. Each branch returns true only when its
     * click was dispatched.
     */
    fun getCloseScript() = """var simulateClick = function(elem) {
      // Create our event (with options)\\\\n\\\" +\\n\" +\n" +
      if (elem != null && isElementInViewport(elem)) {
        var evt = new MouseEvent('click', {
          bubbles: true,
          cancelable: true,
          view: window
        });
        // If cancelled, don't dispatch our event\\\\n\\\" +\\n\" +\n" +
        return elem.dispatchEvent(evt);
      } else return false;
    };
    function close() {
      try {
        if (document.getElementById('sorting') != null && isElementInViewport(document.getElementById('sorting'))) {
          var elements = document.getElementById('sorting').getElementsByClassName('sb_sprit_popup popup_close');
          if (simulateClick(elements[0])) return true;
        } else if (document.getElementById('dev_contact_section') != null && isElementInViewport(document.getElementById('dev_contact_section'))) {
          var elements = document.getElementById('dev_contact_section').getElementsByClassName('svg-close');
          if (simulateClick(elements[0])) return true;
        } else if (document.getElementById('call_numbers_popup') != null && isElementInViewport(document.getElementById('call_numbers_popup'))) {
          var elements = document.getElementById('call_numbers_popup').getElementsByClassName('svg-cross');
          if (simulateClick(elements[0])) return true;
        } else if (document.getElementsByClassName('search-form search-filter search-white-panel') != null && isElementInViewport(document.getElementsByClassName('search-form search-filter search-white-panel')[0])) {
          var elements = document.getElementsByClassName('filter-btn close-btn');
          if (simulateClick(elements[0])) return true;
        } else {
          return false;
        }
      } catch (e) {
    		return false;
      }
    }
    function isElementInViewport(el) {
      var rect = el.getBoundingClientRect();
      return rect.bottom > 0 &&
        rect.right > 0 &&
        rect.left < (window.innerWidth || document.documentElement.clientWidth) /* or $(window).width() */ &&
        rect.top < (window.innerHeight || document.documentElement.clientHeight) /* or $(window).height() */ ;
    }""".trimIndent()

}
