package com.ch999.product.selectphone.view

import androidx.fragment.app.Fragment

/** The phone-selection settings page; it receives the activity's extras as its arguments. */
class SelectPhoneSettingFragment : Fragment()
