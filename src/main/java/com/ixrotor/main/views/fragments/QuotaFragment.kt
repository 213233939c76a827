package com.ixrotor.main.views.fragments

import androidx.fragment.app.Fragment

/**
 * The agent's quota screen, which home opens from its drawer and names on its toolbar. Its
 * content (the quota breakdown) is not in the tree.
 */
class QuotaFragment : Fragment()
