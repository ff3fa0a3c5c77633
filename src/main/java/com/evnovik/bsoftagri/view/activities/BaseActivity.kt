package com.evnovik.bsoftagri.view.activities

import androidx.appcompat.app.AppCompatActivity

/** Common base of the report activities that extend it. */
open class BaseActivity : AppCompatActivity()
