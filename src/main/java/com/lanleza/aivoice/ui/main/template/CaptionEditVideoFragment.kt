package com.lanleza.aivoice.ui.main.template

import androidx.fragment.app.Fragment

/** A page of the template editor; the code names it only for page tracking (ScreenNameRegistry). */
class CaptionEditVideoFragment : Fragment()
