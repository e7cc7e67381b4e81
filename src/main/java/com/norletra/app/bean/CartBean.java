/*
 * Shopping cart data in three levels: data, then merchants (UserCartListBean), then cart items
 * (CartListBean). Merchants and items each carry a mutable select flag, and items also have a
 * settable quantity string. CartContentListAdapter writes both the item flag and the quantity,
 * while all other values are read-only.
 */
package com.norletra.app.bean;

import java.util.List;

public class CartBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserCartListBean> userCartList;

        public List<UserCartListBean> getUserCartList() {
            return userCartList;
        }

        public static class UserCartListBean {
            private String merchantName;
            private String merchantLogo;
            /**
             * Merchant-level selection flag, with its own setter. Nothing in this class keeps it
             * in step with the items' flags.
             */
            private boolean select;
            private List<CartListBean> cartList;

            public String getMerchantName() {
                return merchantName;
            }

            public String getMerchantLogo() {
                return merchantLogo;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<CartListBean> getCartList() {
                return cartList;
            }

            public static class CartListBean {
                private String id;
                private boolean select;
                /**
                 * Quantity kept as a String. CartContentListAdapter parses it with
                 * Integer.parseInt and writes back the result plus or minus one.
                 */
                private String number;
                private String price;
                private String goodsName;
                private String goodsImg;

                public String getId() {
                    return id;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public String getPrice() {
                    return price;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }
            }
        }
    }
}
