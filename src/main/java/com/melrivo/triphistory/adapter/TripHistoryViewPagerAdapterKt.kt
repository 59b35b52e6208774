package com.melrivo.triphistory.adapter
