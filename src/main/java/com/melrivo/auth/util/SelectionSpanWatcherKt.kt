package com.melrivo.auth.util
