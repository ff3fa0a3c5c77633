package com.evnovik.bsoftagri.model

/**
 * One entry of DashboardData.top_shetkari. No screen reads an entry's fields yet, so none are
 * declared; Gson skips the keys it finds.
 */
class TopShetkari
