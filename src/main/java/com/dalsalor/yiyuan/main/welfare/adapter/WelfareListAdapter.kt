package com.dalsalor.yiyuan.main.welfare.adapter

/**
 * Welfare lists. Footer is the item put last in such a list (the voucher list uses it too), where
 * the adapter shows its trailing row.
 */
class WelfareListAdapter {

    class Footer
}
