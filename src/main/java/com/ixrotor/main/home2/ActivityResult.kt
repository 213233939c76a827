/*
 * Holds a nullable Intent together with a mutable refresh flag.
 */
package com.ixrotor.main.home2

import android.content.Intent

class ActivityResult (var data : Intent?,var refresh : Boolean)
