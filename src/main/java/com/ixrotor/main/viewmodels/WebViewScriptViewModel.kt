/*
 * Supplies JavaScript that lets a web view close whichever overlay is open. close() first exits a
 * full-screen fotorama gallery. Otherwise it clicks the close control of the first on-screen panel
 * among dev contact, call numbers and direction, and returns true only when something closed.
 * simulateClick sends a bubbling, cancelable click only to an element that isElementInViewport
 * finds overlapping the window.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import com.talrinia.common.viewmodel.BaseWebViewViewModel

class WebViewScriptViewModel(application: Application) : BaseWebViewViewModel(application) {

    /**
     * The gallery lookup has its own try, so a missing m_np_image_slider or jQuery leaves fotorama
     * undefined and the panel checks still run. An empty class lookup yields undefined, which
     * fails elem != null. A visible panel whose click fails makes close() return undefined rather
     * than false. An element whose top is 900 in an 800 high window counts as off screen.
     */
    fun getCustomJs() = """var simulateClick = function(elem) {
      // Create our event (with options)
      if (elem != null && isElementInViewport(elem)) {
        var evt = new MouseEvent('click', {
          bubbles: true,
          cancelable: true,
          view: window
        });
        // If cancelled, don't dispatch our event
        return elem.dispatchEvent(evt);
      } else return false;
    
    };
    
    function close() {
      var fotorama;
      try {
        fotorama = $(m_np_image_slider).data('fotorama');
      } catch (e) {
    
      }
      if (fotorama != null && fotorama.fullScreen) {
        fotorama.cancelFullScreen();
        return true;
      } else if (document.getElementById('dev_contact_section') != null && isElementInViewport(document.getElementById('dev_contact_section'))) {
        var elements = document.getElementById('dev_contact_section').getElementsByClassName('svg-close');
        if (simulateClick(elements[0])) return true;
      } else if (document.getElementById('call_numbers_popup') != null && isElementInViewport(document.getElementById('call_numbers_popup'))) { 
        var elements = document.getElementById('call_numbers_popup').getElementsByClassName('svg-cross');
        if (simulateClick(elements[0])) return true;
      } else if (document.getElementById('direction-panel') != null && isElementInViewport(document.getElementById('direction-panel'))) {
        var elements = document.getElementById('direction-panel').getElementsByClassName('cross');
        if (simulateClick(elements[0])) return true;
      } 
      else {
        return false;
      }
    
    }
    
    function isElementInViewport(el) {
      var rect = el.getBoundingClientRect();
      return rect.bottom > 0 &&
        rect.right > 0 &&
        rect.left < (window.innerWidth || document.documentElement.clientWidth) /* or $(window).width() */ &&
        rect.top < (window.innerHeight || document.documentElement.clientHeight) /* or $(window).height() */ ;
    }"""

}
