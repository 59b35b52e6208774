/*
 * Gives each string a name by holding one fixed int value per public static final int field. Other
 * code reads a value by field name and never writes it. The values are set in three ways. Most
 * fields carry a number in their own declaration. A middle block is declared blank and filled by
 * the static initializer. The last fields copy their values from R.string. Java sets static fields
 * in source order when the class initializes, so the static block runs after every initializer
 * above it and before the R.string copies below it.
 */
package com.melrivo.wallet;

/**
 * The class is final and every member is static, so it is reached only through its name, as in
 * StringResources.cancel. Subclassing it is not possible. It has no methods and holds nothing but
 * these final ints.
 */
public final class StringResources {
    /**
     * Every field in this first group is final, of primitive type and set from a literal, which
     * makes it a constant variable. javac copies the number into each class that reads it and lets
     * it serve as a switch case label. If you change a number here, recompile every class that
     * reads the field, or those classes keep the old value.
     */
    public static final int AboutGiftCardDescription = 2132017152;
    public static final int AboutGiftCardTitle = 2132017153;
    /**
     * Java names are case-sensitive, so OtpInputSubTitle and otp_verification_title (2132018995)
     * are two separate fields with separate numbers. Read each by its exact spelling.
     */
    public static final int OtpInputSubTitle = 2132017169;
    /**
     * Consecutive fields do not hold consecutive numbers. MelrivoGiftCard is 2132017181 and the
     * next field is 2132017184. OtpInputSubTitle, one line up, jumps from 2132017153 to
     * 2132017169. An id cannot be computed from a neighbour by adding an offset; each one must be
     * read from its own field.
     */
    public static final int MelrivoGiftCard = 2132017181;
    /**
     * The abc_ fields from here to abc_toolbar_collapse_description run in unbroken steps of one,
     * from 2132017184 to 2132017210, which is 27 ids. After them the table jumps to
     * accept_conditions at 2132017218.
     */
    public static final int abc_action_bar_home_description = 2132017184;
    public static final int abc_action_bar_up_description = 2132017185;
    public static final int abc_action_menu_overflow_description = 2132017186;
    public static final int abc_action_mode_done = 2132017187;
    public static final int abc_activity_chooser_view_see_all = 2132017188;
    public static final int abc_activitychooserview_choose_application = 2132017189;
    public static final int abc_capital_off = 2132017190;
    public static final int abc_capital_on = 2132017191;
    public static final int abc_menu_alt_shortcut_label = 2132017192;
    public static final int abc_menu_ctrl_shortcut_label = 2132017193;
    public static final int abc_menu_delete_shortcut_label = 2132017194;
    public static final int abc_menu_enter_shortcut_label = 2132017195;
    public static final int abc_menu_function_shortcut_label = 2132017196;
    public static final int abc_menu_meta_shortcut_label = 2132017197;
    public static final int abc_menu_shift_shortcut_label = 2132017198;
    public static final int abc_menu_space_shortcut_label = 2132017199;
    public static final int abc_menu_sym_shortcut_label = 2132017200;
    public static final int abc_prepend_shortcut_label = 2132017201;
    public static final int abc_search_hint = 2132017202;
    public static final int abc_searchview_description_clear = 2132017203;
    public static final int abc_searchview_description_query = 2132017204;
    public static final int abc_searchview_description_search = 2132017205;
    public static final int abc_searchview_description_submit = 2132017206;
    public static final int abc_searchview_description_voice = 2132017207;
    public static final int abc_shareactionprovider_share_with = 2132017208;
    public static final int abc_shareactionprovider_share_with_application = 2132017209;
    public static final int abc_toolbar_collapse_description = 2132017210;
    /**
     * accept_conditions (2132017218) and accept_privacy_policy_text (2132017219) are two ids one
     * apart. One cannot stand in for the other.
     */
    public static final int accept_conditions = 2132017218;
    public static final int accept_privacy_policy_text = 2132017219;
    /**
     * achet_avantage (2132017225) and achete_a (2132017226) differ only slightly in name but hold
     * different numbers. Check the spelling when reading either.
     */
    public static final int achet_avantage = 2132017225;
    public static final int achete_a = 2132017226;
    /**
     * The two groups share one number range and interleave. The blank-declared activation_offers
     * is 2132017235 and activites_btn is 2132017239, which bracket activer (237) and
     * activer_un_bon_de_recharge (238). When adding an id, look at both groups before choosing a
     * number.
     */
    public static final int activer = 2132017237;
    public static final int activer_un_bon_de_recharge = 2132017238;
    /**
     * add (2132017243), add_card (247) and add_the_card (263) are three separate ids. A field name
     * that reads like a near synonym still gives a different number.
     */
    public static final int add = 2132017243;
    public static final int add_card = 2132017247;
    public static final int add_card_description = 2132017248;
    public static final int add_card_for_payment = 2132017249;
    public static final int add_payment_method = 2132017260;
    /**
     * add_the_card is 2132017263, not add_card's 2132017247. Swapping the two names passes
     * compilation because both are ints, so only the number shows the difference.
     */
    public static final int add_the_card = 2132017263;
    /**
     * added_card_message (266) and added_card_titile (267) form a pair. The not_added_card_ fields
     * further down (2132018804 to 806) are separate ids and are not derived from these.
     */
    public static final int added_card_message = 2132017266;
    public static final int added_card_titile = 2132017267;
    /**
     * all_activities_as_read is 2132017349 and sits between two blank-declared fields in the
     * second group: all (348) and all_contacts (350).
     */
    public static final int all_activities_as_read = 2132017349;
    /**
     * amount_insuffusant (2132017355) falls between amount (354) and amount_not_available (356),
     * which are both set in the static block. The three ids are consecutive but split across the
     * two groups.
     */
    public static final int amount_insuffusant = 2132017355;
    /**
     * The amount_reservation_ fields are 2132017358 to 360. amount_sent, from the second group,
     * follows at 361.
     */
    public static final int amount_reservation_description = 2132017358;
    public static final int amount_reservation_proceed_action = 2132017359;
    public static final int amount_reservation_title = 2132017360;
    /**
     * androidx_startup is an ordinary int like its neighbours. Nothing in this class treats it
     * specially.
     */
    public static final int androidx_startup = 2132017367;
    public static final int app_name = 2132017368;
    public static final int appbar_scrolling_view_behavior = 2132017369;
    public static final int aucun_category = 2132017389;
    public static final int aucun_forfait = 2132017390;
    public static final int before_charge_again = 2132017409;
    /**
     * bottom_sheet_behavior (2132017444) and the bottomsheet_ fields (445 to 449) are spelled
     * differently and are distinct ids. Search for both spellings when looking for a field.
     */
    public static final int bottom_sheet_behavior = 2132017444;
    public static final int bottomsheet_action_collapse = 2132017445;
    public static final int bottomsheet_action_expand = 2132017446;
    public static final int bottomsheet_action_expand_halfway = 2132017447;
    public static final int bottomsheet_drag_handle_clicked = 2132017448;
    public static final int bottomsheet_drag_handle_content_description = 2132017449;
    /**
     * The call_notification_ fields run without a gap from 2132017459 to 2132017465, seven ids.
     */
    public static final int call_notification_answer_action = 2132017459;
    public static final int call_notification_answer_video_action = 2132017460;
    public static final int call_notification_decline_action = 2132017461;
    public static final int call_notification_hang_up_action = 2132017462;
    public static final int call_notification_incoming_text = 2132017463;
    public static final int call_notification_ongoing_text = 2132017464;
    public static final int call_notification_screening_text = 2132017465;
    /**
     * cancel (2132017467) is separate from stripe_cancel, mtrl_picker_cancel,
     * mtrl_timepicker_cancel and card_management_cancel. Each name gives its own number.
     */
    public static final int cancel = 2132017467;
    /**
     * card (2132017485) comes right after cant_totpup_max (484), a field in the second group.
     * cards is a different id, 2132017505.
     */
    public static final int card = 2132017485;
    /**
     * cardInputSubTitle, cardInputTitle and cardInputTitleDescription (486 to 488) use camel case.
     * They sit beside card_check_informations (489) and are still unrelated fields.
     */
    public static final int cardInputSubTitle = 2132017486;
    public static final int cardInputTitle = 2132017487;
    public static final int cardInputTitleDescription = 2132017488;
    public static final int card_check_informations = 2132017489;
    /**
     * card_cvv (2132017490) and cvv (2132017886) are two different ids despite their shared name
     * part.
     */
    public static final int card_cvv = 2132017490;
    public static final int card_expired = 2132017491;
    /**
     * The card_management_ fields run from 2132017492 to 497. card_management_delete_card_message
     * (495) is not the same id as delete_card_message (2132018000).
     */
    public static final int card_management = 2132017492;
    public static final int card_management_cancel = 2132017493;
    public static final int card_management_confirmation = 2132017494;
    public static final int card_management_delete_card_message = 2132017495;
    public static final int card_management_delete_card_post_deleted_message = 2132017496;
    public static final int card_management_delete_card_title = 2132017497;
    public static final int card_number = 2132017498;
    public static final int card_ready_to_use = 2132017499;
    public static final int card_refused = 2132017500;
    public static final int card_saved = 2132017501;
    /**
     * The card_verification, card_verification_message and card_verification_title fields are
     * three consecutive ids, 2132017502 to 504.
     */
    public static final int card_verification = 2132017502;
    public static final int card_verification_message = 2132017503;
    public static final int card_verification_title = 2132017504;
    public static final int cards = 2132017505;
    public static final int carte_interbancaire = 2132017585;
    /**
     * Long names such as ce_num_ro_ne_poss_de_pas_de_compte_melrivo are read exactly as written.
     * Renaming one means changing every reference to it.
     */
    public static final int ce_num_ro_ne_poss_de_pas_de_compte_melrivo = 2132017590;
    public static final int change_payment_method = 2132017591;
    public static final int changer = 2132017602;
    /**
     * The character_counter_ fields are consecutive, 2132017605 to 607.
     */
    public static final int character_counter_content_description = 2132017605;
    public static final int character_counter_overflowed_content_description = 2132017606;
    public static final int character_counter_pattern = 2132017607;
    /**
     * charge_your_wallet (2132017609) directly follows charge (608), which is set in the static
     * block. charging_code (610) follows it.
     */
    public static final int charge_your_wallet = 2132017609;
    public static final int charging_code = 2132017610;
    public static final int chiffres_saisi = 2132017696;
    public static final int clear_search_button_content_description = 2132017706;
    public static final int clear_text_end_icon_content_description = 2132017707;
    public static final int click_to_confirm_achat = 2132017708;
    public static final int close_drawer = 2132017710;
    public static final int close_sheet = 2132017711;
    /**
     * The common_google_play_services_ fields run in steps of one from 2132017741 to 2132017755,
     * 15 ids. common_open_on_phone (756) and the two common_signin_ fields (757 and 758) continue
     * the run.
     */
    public static final int common_google_play_services_enable_button = 2132017741;
    public static final int common_google_play_services_enable_text = 2132017742;
    public static final int common_google_play_services_enable_title = 2132017743;
    public static final int common_google_play_services_install_button = 2132017744;
    public static final int common_google_play_services_install_text = 2132017745;
    public static final int common_google_play_services_install_title = 2132017746;
    public static final int common_google_play_services_notification_channel_name = 2132017747;
    public static final int common_google_play_services_notification_ticker = 2132017748;
    public static final int common_google_play_services_unknown_issue = 2132017749;
    public static final int common_google_play_services_unsupported_text = 2132017750;
    public static final int common_google_play_services_update_button = 2132017751;
    public static final int common_google_play_services_update_text = 2132017752;
    public static final int common_google_play_services_update_title = 2132017753;
    public static final int common_google_play_services_updating_text = 2132017754;
    public static final int common_google_play_services_wear_update_text = 2132017755;
    public static final int common_open_on_phone = 2132017756;
    public static final int common_signin_button_text = 2132017757;
    public static final int common_signin_button_text_long = 2132017758;
    /**
     * compte_blocked (2132017762) follows composer_le_num_ro_de_votre_r_cepteur (760) and the
     * composez_ field (761), both set in the static block.
     */
    public static final int compte_blocked = 2132017762;
    public static final int condition_used = 2132017763;
    public static final int confirm_pin = 2132017767;
    public static final int congratulation_text = 2132017768;
    public static final int congratulations = 2132017769;
    public static final int consomations = 2132017770;
    public static final int consumption = 2132017771;
    /**
     * contact_admin is 2132017772. The nearby contact_ names are spread over both groups:
     * contact_loading 776 and contact_not_saved 777 here, contact_recent 778 and contact_melrivo
     * 781 in the static block.
     */
    public static final int contact_admin = 2132017772;
    public static final int contact_loading = 2132017776;
    public static final int contact_not_saved = 2132017777;
    /**
     * contacts_melrivo (2132017782) differs from contact_melrivo (2132017781) by one letter in the
     * name and by one in the number. Reading the wrong one compiles silently.
     */
    public static final int contacts_melrivo = 2132017782;
    /**
     * convertir_points_de_fid_lit (2132017816) comes just after continuer (815), which is declared
     * with the blank group but given its value in its own declaration.
     */
    public static final int convertir_points_de_fid_lit = 2132017816;
    public static final int copy_toast_msg = 2132017818;
    /**
     * cr_dit_melrivo is 2132017842 and credit, assigned in the static block, is 2132017846. The
     * two are separate ids.
     */
    public static final int cr_dit_melrivo = 2132017842;
    public static final int create_pin = 2132017843;
    public static final int customer_name = 2132017856;
    /**
     * cvv is 2132017886, far from card_cvv's 2132017490. Both exist, and neither is computed from
     * the other.
     */
    public static final int cvv = 2132017886;
    public static final int dashboard_activity_name = 2132017969;
    /**
     * date_operation (2132017972) and debit (975) bracket days (973), which is set in the static
     * block.
     */
    public static final int date_operation = 2132017972;
    public static final int debit = 2132017975;
    public static final int default_error_message = 2132017978;
    public static final int default_popup_window_title = 2132017980;
    public static final int delete = 2132017982;
    /**
     * delete_card, delete_card_close and delete_card_message are 2132017998, 999 and 2132018000.
     * The run crosses the 2132017999 to 2132018000 boundary with no gap.
     */
    public static final int delete_card = 2132017998;
    public static final int delete_card_close = 2132017999;
    public static final int delete_card_message = 2132018000;
    public static final int dest_title = 2132018009;
    public static final int didn_t_receive_an_sms_resend_pin = 2132018015;
    public static final int dismiss_button_content_description = 2132018023;
    /**
     * done (2132018028) is separate from abc_action_mode_done and stripe_done. All three are ints,
     * so choosing the wrong one is not caught at compile time.
     */
    public static final int done = 2132018028;
    public static final int dropdown_menu = 2132018061;
    /**
     * email (2132018067) and email_adress (068) follow edit (064) and edit_number (066), which are
     * both in the static block.
     */
    public static final int email = 2132018067;
    public static final int email_adress = 2132018068;
    public static final int email_sent = 2132018070;
    public static final int empty_category = 2132018074;
    /**
     * envoi (2132018120) and envoi_simple (121) are followed by envoyer_du_cr_dit_en_toute_s_curit
     * (122) from the static block.
     */
    public static final int envoi = 2132018120;
    public static final int envoi_simple = 2132018121;
    /**
     * error starts an error_ run, but it is not contiguous. error_icon_content_description is
     * 2132018132, and error_message (137) sits in the static block among these fields.
     */
    public static final int error = 2132018125;
    public static final int error_404 = 2132018126;
    public static final int error_a11y_label = 2132018127;
    public static final int error_icon_content_description = 2132018132;
    public static final int error_reactivate_offer = 2132018143;
    public static final int error_ressayer = 2132018145;
    public static final int error_sent = 2132018147;
    /**
     * expire_date (2132018162) and expiry_date (163) are two ids with near-identical names. expire
     * (161) is a third, set in the static block.
     */
    public static final int expire_date = 2132018162;
    public static final int expiry_date = 2132018163;
    public static final int exposed_dropdown_menu_content_description = 2132018174;
    public static final int fab_transformation_scrim_behavior = 2132018175;
    public static final int fab_transformation_sheet_behavior = 2132018176;
    public static final int facilitate_payment = 2132018178;
    public static final int facilitez_la_vie_de_vos_proches_en_envoyant_du_cr_dit_melrivo = 2132018179;
    public static final int fallback_menu_item_copy_link = 2132018181;
    public static final int fallback_menu_item_open_in_browser = 2132018182;
    public static final int fallback_menu_item_share_link = 2132018183;
    /**
     * fast_recharge is 2132018186. It is an ordinary constant and has no numeric tie to the top-up
     * or recharge fields.
     */
    public static final int fast_recharge = 2132018186;
    public static final int fcm_fallback_notification_channel_label = 2132018196;
    /**
     * fill_fields (2132018197) and fill_the_fileds (198) are different ids. Read each by its exact
     * spelling.
     */
    public static final int fill_fields = 2132018197;
    public static final int fill_the_fileds = 2132018198;
    /**
     * Field order here is not value order: forfati_light (2132018231) is declared before forfait
     * (2132018224). Do not assume the table is sorted by number when scanning it for a free or
     * neighbouring id.
     */
    public static final int forfati_light = 2132018231;
    /**
     * The forfait_ ids fill 2132018224 to 231 across both groups: forfait 224, forfait_actif 225
     * (static block), forfait_actife 226, forfait_activ 227, forfait_starter 228, forfaits_actifs
     * 229, forfaits_melrivo 230 (static block) and forfati_light 231.
     */
    public static final int forfait = 2132018224;
    /**
     * forfait_actife, forfait_activ, forfait_actif and forfaits_actifs are four distinct fields
     * with four distinct numbers. A single letter in the name selects a different id.
     */
    public static final int forfait_actife = 2132018226;
    public static final int forfait_activ = 2132018227;
    public static final int forfait_starter = 2132018228;
    public static final int forfaits_actifs = 2132018229;
    /**
     * forgot_pin_renew_your_pin is 2132018234, just past the forfait_ block that ends at 231.
     */
    public static final int forgot_pin_renew_your_pin = 2132018234;
    /**
     * gotIt (2132018335) and i_get_it (2132018383) are unrelated numbers. gps_d_sactiv (337), set
     * in the static block, falls between them.
     */
    public static final int gotIt = 2132018335;
    public static final int hello_blank_fragment = 2132018345;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018351;
    public static final int i_get_it = 2132018383;
    public static final int icon_content_description = 2132018392;
    public static final int id_transaction = 2132018394;
    public static final int in_progress = 2132018395;
    public static final int indeterminate = 2132018398;
    /**
     * The insert_pin_ fields run from 2132018405 to 408.
     * ins_rer_le_montant_que_vous_voulez_envoyer_vos_contacts (404) precedes them from the static
     * block.
     */
    public static final int insert_pin = 2132018405;
    public static final int insert_pin_sent_to_your_number = 2132018406;
    public static final int insert_pin_text = 2132018407;
    public static final int insert_pin_to_proceed_to_payment = 2132018408;
    /**
     * invalid_email (2132018414) is separate from the stripe_becs_widget_email_invalid field
     * (2132019739).
     */
    public static final int invalid_email = 2132018414;
    public static final int invite = 2132018417;
    public static final int is_deleted = 2132018420;
    public static final int item_view_role_description = 2132018426;
    /**
     * The long l_ and le_ names are kept exactly as spelled.
     * le_r_cepteur_doit_etre_un_utilisteur_melrivo_enregistr (2132018439) sits between two of
     * them, le_nombre_de_transfert (438) and les_forfaits (443).
     */
    public static final int l_application_ne_peut_pas_afficher_vos_contact_veuillez_activer_la_permission = 2132018430;
    public static final int le_nombre_de_transfert_maximum_par_jour_a_t_atteint_l_envoi_sera_r_activ_00h = 2132018438;
    public static final int les_forfaits_achet_s_et_actifs_de_mon_compte = 2132018443;
    public static final int les_offres_de_votre_wallet_ne_peuvent_pas_etres_affich_sans_l_activation_de_votre_gps = 2132018444;
    /**
     * The m3_ref_typeface_ fields are 2132018489 to 492. The m3_sys_motion_easing_ fields continue
     * straight on from 493 to 503.
     */
    public static final int m3_ref_typeface_brand_medium = 2132018489;
    public static final int m3_ref_typeface_brand_regular = 2132018490;
    public static final int m3_ref_typeface_plain_medium = 2132018491;
    public static final int m3_ref_typeface_plain_regular = 2132018492;
    public static final int m3_sys_motion_easing_emphasized = 2132018493;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018494;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018495;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018496;
    public static final int m3_sys_motion_easing_legacy = 2132018497;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018498;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018499;
    public static final int m3_sys_motion_easing_linear = 2132018500;
    public static final int m3_sys_motion_easing_standard = 2132018501;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018502;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018503;
    /**
     * The m3c_ fields run in steps of one from 2132018504 to 2132018559, 56 ids, with no other
     * field in between.
     */
    public static final int m3c_bottom_sheet_collapse_description = 2132018504;
    public static final int m3c_bottom_sheet_dismiss_description = 2132018505;
    public static final int m3c_bottom_sheet_drag_handle_description = 2132018506;
    public static final int m3c_bottom_sheet_expand_description = 2132018507;
    public static final int m3c_bottom_sheet_pane_title = 2132018508;
    public static final int m3c_date_input_headline = 2132018509;
    public static final int m3c_date_input_headline_description = 2132018510;
    public static final int m3c_date_input_invalid_for_pattern = 2132018511;
    public static final int m3c_date_input_invalid_not_allowed = 2132018512;
    public static final int m3c_date_input_invalid_year_range = 2132018513;
    public static final int m3c_date_input_label = 2132018514;
    public static final int m3c_date_input_no_input_description = 2132018515;
    public static final int m3c_date_input_title = 2132018516;
    public static final int m3c_date_picker_headline = 2132018517;
    public static final int m3c_date_picker_headline_description = 2132018518;
    public static final int m3c_date_picker_navigate_to_year_description = 2132018519;
    public static final int m3c_date_picker_no_selection_description = 2132018520;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2132018521;
    public static final int m3c_date_picker_scroll_to_later_years = 2132018522;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2132018523;
    public static final int m3c_date_picker_switch_to_day_selection = 2132018524;
    public static final int m3c_date_picker_switch_to_input_mode = 2132018525;
    public static final int m3c_date_picker_switch_to_next_month = 2132018526;
    public static final int m3c_date_picker_switch_to_previous_month = 2132018527;
    public static final int m3c_date_picker_switch_to_year_selection = 2132018528;
    public static final int m3c_date_picker_title = 2132018529;
    public static final int m3c_date_picker_today_description = 2132018530;
    public static final int m3c_date_picker_year_picker_pane_title = 2132018531;
    public static final int m3c_date_range_input_invalid_range_input = 2132018532;
    public static final int m3c_date_range_input_title = 2132018533;
    public static final int m3c_date_range_picker_day_in_range = 2132018534;
    public static final int m3c_date_range_picker_end_headline = 2132018535;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2132018536;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2132018537;
    public static final int m3c_date_range_picker_start_headline = 2132018538;
    public static final int m3c_date_range_picker_title = 2132018539;
    public static final int m3c_dialog = 2132018540;
    public static final int m3c_dropdown_menu_collapsed = 2132018541;
    public static final int m3c_dropdown_menu_expanded = 2132018542;
    public static final int m3c_search_bar_search = 2132018543;
    public static final int m3c_snackbar_dismiss = 2132018544;
    public static final int m3c_suggestions_available = 2132018545;
    public static final int m3c_time_picker_am = 2132018546;
    public static final int m3c_time_picker_hour = 2132018547;
    public static final int m3c_time_picker_hour_24h_suffix = 2132018548;
    public static final int m3c_time_picker_hour_selection = 2132018549;
    public static final int m3c_time_picker_hour_suffix = 2132018550;
    public static final int m3c_time_picker_hour_text_field = 2132018551;
    public static final int m3c_time_picker_minute = 2132018552;
    public static final int m3c_time_picker_minute_selection = 2132018553;
    public static final int m3c_time_picker_minute_suffix = 2132018554;
    public static final int m3c_time_picker_minute_text_field = 2132018555;
    public static final int m3c_time_picker_period_toggle_description = 2132018556;
    public static final int m3c_time_picker_pm = 2132018557;
    public static final int m3c_tooltip_long_press_label = 2132018558;
    public static final int m3c_tooltip_pane_description = 2132018559;
    /**
     * The two manage_space_ fields are 2132018565 and 566. mark_as_read (575) is unrelated to
     * all_activities_as_read.
     */
    public static final int manage_space_no_data_toast = 2132018565;
    public static final int manage_space_not_supported_toast = 2132018566;
    public static final int mark_as_read = 2132018575;
    /**
     * The material_ fields run unbroken from 2132018576 to 2132018597, 22 ids.
     */
    public static final int material_clock_display_divider = 2132018576;
    public static final int material_clock_toggle_content_description = 2132018577;
    public static final int material_hour_24h_suffix = 2132018578;
    public static final int material_hour_selection = 2132018579;
    public static final int material_hour_suffix = 2132018580;
    public static final int material_minute_selection = 2132018581;
    public static final int material_minute_suffix = 2132018582;
    public static final int material_motion_easing_accelerated = 2132018583;
    public static final int material_motion_easing_decelerated = 2132018584;
    public static final int material_motion_easing_emphasized = 2132018585;
    public static final int material_motion_easing_linear = 2132018586;
    public static final int material_motion_easing_standard = 2132018587;
    public static final int material_slider_range_end = 2132018588;
    public static final int material_slider_range_start = 2132018589;
    public static final int material_slider_value = 2132018590;
    public static final int material_timepicker_am = 2132018591;
    public static final int material_timepicker_clock_mode_description = 2132018592;
    public static final int material_timepicker_hour = 2132018593;
    public static final int material_timepicker_minute = 2132018594;
    public static final int material_timepicker_pm = 2132018595;
    public static final int material_timepicker_select_time = 2132018596;
    public static final int material_timepicker_text_input_mode_description = 2132018597;
    /**
     * mes_forfaits and forfaits_melrivo (2132018230, in the second group) are separate fields with
     * separate numbers, despite their overlapping names.
     */
    public static final int mes_forfaits = 2132018604;
    /**
     * mobile (2132018625) and phone_number (2132019090) are separate ids.
     */
    public static final int mobile = 2132018625;
    /**
     * montant_envoyer (2132018626) and montant_recharger (627) are a pair of consecutive ids.
     */
    public static final int montant_envoyer = 2132018626;
    public static final int montant_recharger = 2132018627;
    /**
     * The mtrl_ fields run in steps of one from 2132018632 to 2132018693, 62 ids, ending at
     * mtrl_timepicker_confirm.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018632;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018633;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018634;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018635;
    public static final int mtrl_checkbox_button_icon_path_name = 2132018636;
    public static final int mtrl_checkbox_button_path_checked = 2132018637;
    public static final int mtrl_checkbox_button_path_group_name = 2132018638;
    public static final int mtrl_checkbox_button_path_name = 2132018639;
    public static final int mtrl_checkbox_button_path_unchecked = 2132018640;
    public static final int mtrl_checkbox_state_description_checked = 2132018641;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018642;
    public static final int mtrl_checkbox_state_description_unchecked = 2132018643;
    public static final int mtrl_chip_close_icon_content_description = 2132018644;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018645;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018646;
    public static final int mtrl_picker_a11y_next_month = 2132018647;
    public static final int mtrl_picker_a11y_prev_month = 2132018648;
    public static final int mtrl_picker_announce_current_range_selection = 2132018649;
    public static final int mtrl_picker_announce_current_selection = 2132018650;
    public static final int mtrl_picker_announce_current_selection_none = 2132018651;
    public static final int mtrl_picker_cancel = 2132018652;
    public static final int mtrl_picker_confirm = 2132018653;
    public static final int mtrl_picker_date_header_selected = 2132018654;
    public static final int mtrl_picker_date_header_title = 2132018655;
    public static final int mtrl_picker_date_header_unselected = 2132018656;
    public static final int mtrl_picker_day_of_week_column_header = 2132018657;
    public static final int mtrl_picker_end_date_description = 2132018658;
    public static final int mtrl_picker_invalid_format = 2132018659;
    public static final int mtrl_picker_invalid_format_example = 2132018660;
    public static final int mtrl_picker_invalid_format_use = 2132018661;
    public static final int mtrl_picker_invalid_range = 2132018662;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018663;
    public static final int mtrl_picker_navigate_to_year_description = 2132018664;
    public static final int mtrl_picker_out_of_range = 2132018665;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018666;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018667;
    public static final int mtrl_picker_range_header_selected = 2132018668;
    public static final int mtrl_picker_range_header_title = 2132018669;
    public static final int mtrl_picker_range_header_unselected = 2132018670;
    public static final int mtrl_picker_save = 2132018671;
    public static final int mtrl_picker_start_date_description = 2132018672;
    public static final int mtrl_picker_text_input_date_hint = 2132018673;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018674;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018675;
    public static final int mtrl_picker_text_input_day_abbr = 2132018676;
    public static final int mtrl_picker_text_input_month_abbr = 2132018677;
    public static final int mtrl_picker_text_input_year_abbr = 2132018678;
    public static final int mtrl_picker_today_description = 2132018679;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018680;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018681;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018682;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018683;
    public static final int mtrl_switch_thumb_group_name = 2132018684;
    public static final int mtrl_switch_thumb_path_checked = 2132018685;
    public static final int mtrl_switch_thumb_path_morphing = 2132018686;
    public static final int mtrl_switch_thumb_path_name = 2132018687;
    public static final int mtrl_switch_thumb_path_pressed = 2132018688;
    public static final int mtrl_switch_thumb_path_unchecked = 2132018689;
    public static final int mtrl_switch_track_decoration_path = 2132018690;
    public static final int mtrl_switch_track_path = 2132018691;
    public static final int mtrl_timepicker_cancel = 2132018692;
    public static final int mtrl_timepicker_confirm = 2132018693;
    /**
     * name_phone_user_search (2132018760) is followed by the three nav_ and navigation_ fields at
     * 761 to 763.
     */
    public static final int name_phone_user_search = 2132018760;
    public static final int nav_app_bar_navigate_up_description = 2132018761;
    public static final int nav_app_bar_open_drawer_description = 2132018762;
    public static final int navigation_menu = 2132018763;
    public static final int no_internet_connection = 2132018782;
    /**
     * no_methode_payment_found (2132018791), no_paymen_method (794) and
     * you_must_add_payment_method (2132020377) are three separate ids with similar wording.
     */
    public static final int no_methode_payment_found = 2132018791;
    public static final int no_paymen_method = 2132018794;
    public static final int no_provider_toast = 2132018798;
    public static final int no_result_found = 2132018799;
    /**
     * The not_added_card_ fields (2132018804 to 806) are independent of added_card_message and
     * added_card_titile.
     */
    public static final int not_added_card_message = 2132018804;
    public static final int not_added_card_subtitle = 2132018805;
    public static final int not_added_card_title = 2132018806;
    public static final int not_robot = 2132018811;
    public static final int not_selected = 2132018812;
    /**
     * null_ holds an ordinary id, 2132018858. Being an int, it can never hold null.
     */
    public static final int null_ = 2132018858;
    public static final int number_autorisation = 2132018860;
    public static final int number_operation = 2132018861;
    /**
     * off (2132018862) and on (871) are not adjacent numbers. Neither can be derived from the
     * other.
     */
    public static final int off = 2132018862;
    public static final int on = 2132018871;
    public static final int open = 2132018916;
    public static final int other = 2132018987;
    /**
     * otp_verification_title (2132018995) is lower-case and distinct from OtpInputSubTitle
     * (2132017169).
     */
    public static final int otp_verification_title = 2132018995;
    public static final int our_offer = 2132018997;
    /**
     * password_toggle_content_description is 2132019045. The path_password_ fields follow at 047
     * to 050, leaving 046 unused by this class.
     */
    public static final int password_toggle_content_description = 2132019045;
    public static final int path_password_eye = 2132019047;
    public static final int path_password_eye_mask_strike_through = 2132019048;
    public static final int path_password_eye_mask_visible = 2132019049;
    public static final int path_password_strike_through = 2132019050;
    /**
     * payment_methode (2132019067) and payment_mode (069) differ by two. The add_ and change_
     * payment method fields are further ids again.
     */
    public static final int payment_accepted = 2132019057;
    public static final int payment_card_by = 2132019058;
    public static final int payment_card_cib = 2132019059;
    public static final int payment_in_progress = 2132019065;
    public static final int payment_methode = 2132019067;
    public static final int payment_mode = 2132019069;
    /**
     * The peach_ fields are consecutive, 2132019071 to 075.
     */
    public static final int peach_button_close = 2132019071;
    public static final int peach_button_continue = 2132019072;
    public static final int peach_description_continue_to_add_card = 2132019073;
    public static final int peach_icon = 2132019074;
    public static final int peach_title_continue_to_add_card = 2132019075;
    public static final int permission_phone = 2132019084;
    public static final int phone_number = 2132019090;
    /**
     * pick_date and pick_hour (2132019093 and 094) are separate from reservation_choose_date and
     * reservation_choose_hour (332 and 333).
     */
    public static final int pick_date = 2132019093;
    public static final int pick_hour = 2132019094;
    public static final int pin_code_not_matching_text = 2132019101;
    public static final int please_enter_the_pin_code = 2132019114;
    public static final int please_wait = 2132019116;
    public static final int plusieurs_tentatives_erron_es = 2132019117;
    public static final int price = 2132019140;
    /**
     * proceedBtn (2132019147) and submitBtn (2132020006) use camel case and are unrelated ids.
     */
    public static final int proceedBtn = 2132019147;
    /**
     * range_end (2132019206) and range_start (207) are distinct from material_slider_range_end and
     * material_slider_range_start (2132018588 and 589).
     */
    public static final int range_end = 2132019206;
    public static final int range_start = 2132019207;
    public static final int rationale_ask = 2132019251;
    public static final int rationale_ask_again = 2132019252;
    public static final int recaptcha_conditions = 2132019270;
    public static final int recaptcha_confidentiality = 2132019271;
    /**
     * recent is 2132019275. The ids around it interleave both groups: received 273 (static block),
     * recent 275, reception 278, recharge_btn 279 (static block), recharge_effectu_e 280,
     * recharger 281, recipient 282 (static block) and recipient_msg 283.
     */
    public static final int recent = 2132019275;
    public static final int reception = 2132019278;
    public static final int recharge_effectu_e_avec_succ_s_vous_pouvez_maintenant_profiter_de_nos_services = 2132019280;
    public static final int recharger = 2132019281;
    public static final int recipient_msg = 2132019283;
    /**
     * reservation_choose_date and reservation_choose_hour are 2132019332 and 333.
     */
    public static final int reservation_choose_date = 2132019332;
    public static final int reservation_choose_hour = 2132019333;
    public static final int retry = 2132019337;
    /**
     * s_l_ctioner_un_de_vos_contact_d_j_enregist_sur_votre_mobile (2132019389) shares its ending
     * with the composez_ field in the static block (2132017761), but the two are unrelated
     * numbers.
     */
    public static final int s_l_ctioner_un_de_vos_contact_d_j_enregist_sur_votre_mobile = 2132019389;
    /**
     * save (2132019394) comes right after saisissez_le_montant (393) from the static block.
     * save_card_for_later is 396, and save_contact comes from R.string at the end of the class.
     */
    public static final int save = 2132019394;
    public static final int save_card_for_later = 2132019396;
    /**
     * search_hint (2132019412) and search_menu_title (415) are separate from
     * search_melrivo_user_hint (420, static block). searchbar_scrolling_view_behavior (421)
     * follows it.
     */
    public static final int search_hint = 2132019412;
    public static final int search_menu_title = 2132019415;
    public static final int searchbar_scrolling_view_behavior = 2132019421;
    public static final int searchview_clear_text_content_description = 2132019422;
    public static final int searchview_navigation_content_description = 2132019423;
    public static final int secure_your_wallet_using_4_digits_pin = 2132019428;
    /**
     * select_country is 2132019434. select (430) lies in the static block and selected (438) here.
     */
    public static final int select_country = 2132019434;
    public static final int selected = 2132019438;
    /**
     * The send ids are spread over both groups: send 440, send_amount 442 (static block),
     * send_amount_btn 443, send_btn 444, send_receip_by_email 448 and sent 452 (declared with the
     * blank group).
     */
    public static final int send = 2132019440;
    public static final int send_amount_btn = 2132019443;
    public static final int send_btn = 2132019444;
    public static final int send_receip_by_email = 2132019448;
    public static final int server_not_available = 2132019455;
    public static final int settings = 2132019461;
    /**
     * show (2132019495) and show_contact (496, static block) are consecutive ids.
     */
    public static final int show = 2132019495;
    public static final int side_sheet_accessibility_pane_title = 2132019499;
    public static final int side_sheet_behavior = 2132019500;
    public static final int skip = 2132019514;
    public static final int sms_msg = 2132019517;
    public static final int start_with_top_up = 2132019576;
    public static final int start_with_top_up_text = 2132019577;
    public static final int status_bar_notification_info_overflow = 2132019581;
    /**
     * The stripe_ fields here ascend from 2132019630 to 2132019989, but with gaps. For example,
     * stripe_acc_label_zip_short (636) is followed by stripe_add_new_payment_method (654), so no
     * id can be found by counting from a neighbour.
     */
    public static final int stripe_acc_label_card_number = 2132019630;
    public static final int stripe_acc_label_card_number_node = 2132019631;
    public static final int stripe_acc_label_cvc_node = 2132019632;
    public static final int stripe_acc_label_expiry_date = 2132019633;
    public static final int stripe_acc_label_expiry_date_node = 2132019634;
    public static final int stripe_acc_label_zip = 2132019635;
    public static final int stripe_acc_label_zip_short = 2132019636;
    public static final int stripe_add_new_payment_method = 2132019654;
    public static final int stripe_added = 2132019656;
    public static final int stripe_address_city_required = 2132019657;
    public static final int stripe_address_country_invalid = 2132019658;
    public static final int stripe_address_county_required = 2132019659;
    /**
     * Several stripe_address_label_ fields come in pairs whose _optional form is one higher, such
     * as address_line1 661 and 662, or city 671 and 672. Others, such as address_line2_optional
     * (664), have no plain twin in this class.
     */
    public static final int stripe_address_label_address_line1 = 2132019661;
    public static final int stripe_address_label_address_line1_optional = 2132019662;
    public static final int stripe_address_label_address_line2_optional = 2132019664;
    public static final int stripe_address_label_address_optional = 2132019665;
    public static final int stripe_address_label_apt_optional = 2132019667;
    public static final int stripe_address_label_city = 2132019671;
    public static final int stripe_address_label_city_optional = 2132019672;
    public static final int stripe_address_label_country = 2132019673;
    public static final int stripe_address_label_country_or_region = 2132019674;
    public static final int stripe_address_label_county = 2132019675;
    public static final int stripe_address_label_county_optional = 2132019676;
    public static final int stripe_address_label_full_name = 2132019679;
    public static final int stripe_address_label_name = 2132019687;
    public static final int stripe_address_label_phone_number = 2132019690;
    public static final int stripe_address_label_phone_number_optional = 2132019691;
    public static final int stripe_address_label_postal_code = 2132019693;
    public static final int stripe_address_label_postal_code_optional = 2132019694;
    public static final int stripe_address_label_postcode = 2132019695;
    public static final int stripe_address_label_postcode_optional = 2132019696;
    public static final int stripe_address_label_province = 2132019697;
    public static final int stripe_address_label_province_optional = 2132019698;
    public static final int stripe_address_label_region_generic = 2132019699;
    public static final int stripe_address_label_region_generic_optional = 2132019700;
    public static final int stripe_address_label_state = 2132019701;
    public static final int stripe_address_label_state_optional = 2132019702;
    public static final int stripe_address_label_zip_code = 2132019705;
    public static final int stripe_address_label_zip_code_optional = 2132019706;
    public static final int stripe_address_label_zip_postal_code = 2132019707;
    public static final int stripe_address_label_zip_postal_code_optional = 2132019708;
    /**
     * The stripe_address_ fields ending in _required or _invalid are separate from the label
     * fields above. They run from 2132019709 to 717, with a gap at 716.
     */
    public static final int stripe_address_name_required = 2132019709;
    public static final int stripe_address_phone_number_required = 2132019710;
    public static final int stripe_address_postal_code_invalid = 2132019711;
    public static final int stripe_address_postcode_invalid = 2132019712;
    public static final int stripe_address_province_required = 2132019713;
    public static final int stripe_address_region_generic_required = 2132019714;
    public static final int stripe_address_required = 2132019715;
    public static final int stripe_address_state_required = 2132019717;
    public static final int stripe_affirm_buy_now_pay_later = 2132019720;
    /**
     * stripe_au_becs_ (725 to 727) and stripe_becs_widget_ (731 to 742) are separate runs with
     * different prefixes.
     */
    public static final int stripe_au_becs_account_name = 2132019725;
    public static final int stripe_au_becs_bsb_number = 2132019726;
    public static final int stripe_au_becs_mandate = 2132019727;
    public static final int stripe_bank_account_ending_in = 2132019729;
    public static final int stripe_becs_mandate_acceptance = 2132019730;
    public static final int stripe_becs_widget_account_number = 2132019731;
    public static final int stripe_becs_widget_account_number_incomplete = 2132019732;
    public static final int stripe_becs_widget_account_number_invalid = 2132019733;
    public static final int stripe_becs_widget_account_number_required = 2132019734;
    public static final int stripe_becs_widget_bsb = 2132019735;
    public static final int stripe_becs_widget_bsb_incomplete = 2132019736;
    public static final int stripe_becs_widget_bsb_invalid = 2132019737;
    public static final int stripe_becs_widget_email = 2132019738;
    public static final int stripe_becs_widget_email_invalid = 2132019739;
    public static final int stripe_becs_widget_email_required = 2132019740;
    public static final int stripe_becs_widget_name = 2132019741;
    public static final int stripe_becs_widget_name_required = 2132019742;
    public static final int stripe_cancel = 2132019746;
    public static final int stripe_card_declined = 2132019747;
    public static final int stripe_card_ending_in = 2132019748;
    public static final int stripe_card_number_hint = 2132019749;
    public static final int stripe_close = 2132019751;
    /**
     * stripe_cvc_amex_hint (762) and stripe_cvc_number_hint (765) are distinct ids, with the two
     * multiline helper fields between them.
     */
    public static final int stripe_cvc_amex_hint = 2132019762;
    public static final int stripe_cvc_multiline_helper = 2132019763;
    public static final int stripe_cvc_multiline_helper_amex = 2132019764;
    public static final int stripe_cvc_number_hint = 2132019765;
    public static final int stripe_delete_payment_method = 2132019775;
    public static final int stripe_delete_payment_method_prompt_title = 2132019776;
    public static final int stripe_done = 2132019777;
    public static final int stripe_edit = 2132019778;
    public static final int stripe_expiration_date_allowlist = 2132019792;
    public static final int stripe_expired_card = 2132019794;
    public static final int stripe_expiry_date_hint = 2132019795;
    public static final int stripe_expiry_label_short = 2132019796;
    public static final int stripe_failure_connection_error = 2132019797;
    public static final int stripe_failure_reason_authentication = 2132019798;
    public static final int stripe_failure_reason_timed_out = 2132019799;
    public static final int stripe_fpx_bank_offline = 2132019801;
    public static final int stripe_generic_decline = 2132019802;
    public static final int stripe_google_pay = 2132019803;
    public static final int stripe_internal_error = 2132019820;
    public static final int stripe_invalid_bank_account_iban = 2132019821;
    public static final int stripe_invalid_card_number = 2132019822;
    public static final int stripe_invalid_cvc = 2132019823;
    public static final int stripe_invalid_owner_name = 2132019827;
    public static final int stripe_invalid_shipping_information = 2132019828;
    public static final int stripe_invalid_zip = 2132019830;
    public static final int stripe_link = 2132019833;
    public static final int stripe_payment_method_add_new_card = 2132019874;
    public static final int stripe_payment_method_add_new_fpx = 2132019875;
    /**
     * The stripe_paymentsheet_ fields ascend from 2132019877 to 923. They skip numbers such as 881
     * and 885, so the list cannot be indexed by offset.
     */
    public static final int stripe_paymentsheet_ach_continue_mandate = 2132019877;
    public static final int stripe_paymentsheet_ach_save_mandate = 2132019878;
    public static final int stripe_paymentsheet_ach_something_went_wrong = 2132019879;
    public static final int stripe_paymentsheet_add_payment_method_button_label = 2132019880;
    public static final int stripe_paymentsheet_add_payment_method_title = 2132019882;
    public static final int stripe_paymentsheet_address_element_primary_button = 2132019883;
    public static final int stripe_paymentsheet_address_element_shipping_address = 2132019884;
    public static final int stripe_paymentsheet_choose_payment_method = 2132019886;
    public static final int stripe_paymentsheet_close = 2132019887;
    public static final int stripe_paymentsheet_enter_address_manually = 2132019888;
    public static final int stripe_paymentsheet_microdeposit = 2132019889;
    public static final int stripe_paymentsheet_or_pay_using = 2132019890;
    public static final int stripe_paymentsheet_or_pay_with_card = 2132019891;
    public static final int stripe_paymentsheet_pay_button_label = 2132019892;
    public static final int stripe_paymentsheet_pay_using = 2132019893;
    public static final int stripe_paymentsheet_pay_with_bank_title = 2132019894;
    public static final int stripe_paymentsheet_payment_method_item_card_number = 2132019905;
    public static final int stripe_paymentsheet_primary_button_processing = 2132019916;
    public static final int stripe_paymentsheet_remove_bank_account_title = 2132019917;
    public static final int stripe_paymentsheet_remove_pm = 2132019918;
    public static final int stripe_paymentsheet_save_for_future_payments = 2132019919;
    public static final int stripe_paymentsheet_save_this_card_with_merchant_name = 2132019920;
    public static final int stripe_paymentsheet_select_payment_method = 2132019921;
    public static final int stripe_paymentsheet_test_mode_indicator = 2132019922;
    public static final int stripe_paymentsheet_total_amount = 2132019923;
    public static final int stripe_postalcode_placeholder = 2132019929;
    public static final int stripe_price_free = 2132019933;
    public static final int stripe_processing_error = 2132019934;
    public static final int stripe_remove = 2132019935;
    public static final int stripe_removed = 2132019936;
    public static final int stripe_secure_checkout = 2132019940;
    public static final int stripe_something_went_wrong = 2132019948;
    public static final int stripe_title_add_a_card = 2132019957;
    public static final int stripe_title_add_an_address = 2132019958;
    public static final int stripe_title_bank_account = 2132019959;
    public static final int stripe_title_payment_method = 2132019960;
    public static final int stripe_title_select_shipping_method = 2132019961;
    public static final int stripe_unable_to_complete_operation = 2132019962;
    /**
     * The stripe_upi_polling_ fields are five consecutive ids, 2132019964 to 968.
     */
    public static final int stripe_upi_polling_cancel = 2132019964;
    public static final int stripe_upi_polling_header = 2132019965;
    public static final int stripe_upi_polling_message = 2132019966;
    public static final int stripe_upi_polling_payment_failed_message = 2132019967;
    public static final int stripe_upi_polling_payment_failed_title = 2132019968;
    public static final int stripe_verify_your_payment = 2132019989;
    public static final int submitBtn = 2132020006;
    public static final int suive_avantage_forfait = 2132020007;
    /**
     * switch_role (2132020030) sits just after swip_to_confrom_send (028), which is set in the
     * static block.
     */
    public static final int switch_role = 2132020030;
    public static final int tab = 2132020033;
    public static final int template_percent = 2132020043;
    public static final int title_settings_dialog = 2132020089;
    public static final int today = 2132020092;
    public static final int tooltip_description = 2132020096;
    public static final int tooltip_label = 2132020097;
    /**
     * topup (2132020132, static block) starts a run with topup_balance 133, topup_in_progress 134,
     * topup_succes 135, the two topup_voucher_ fields 136 and 137, and topupu_amount 138.
     */
    public static final int topup_balance = 2132020133;
    public static final int topup_in_progress = 2132020134;
    public static final int topup_succes = 2132020135;
    public static final int topup_voucher_interbancaire = 2132020136;
    public static final int topup_voucher_melrivo = 2132020137;
    /**
     * topupu_amount is spelled with an extra u. It is a separate field from every topup_ name and
     * is read only by this exact spelling.
     */
    public static final int topupu_amount = 2132020138;
    /**
     * turn_on_location (2132020254) and gps_d_sactiv (2132018337) are unrelated ids.
     */
    public static final int turn_on_location = 2132020254;
    /**
     * update_card (2132020268) and update_this_card (271) differ. unknown_error (264) in the
     * static block precedes them.
     */
    public static final int update_card = 2132020268;
    public static final int update_chrome_toast = 2132020269;
    public static final int update_this_card = 2132020271;
    public static final int user_not_found = 2132020278;
    public static final int username = 2132020279;
    public static final int valid_digits = 2132020284;
    public static final int verification = 2132020287;
    /**
     * The two long veuillez_ names are consecutive, 2132020291 and 292. They are read by their
     * full spelling.
     */
    public static final int veuillez_attendre_15_min_avant_de_pouvoir_saisir_nouveau_le_code_de_votre_carte_de_recharge = 2132020291;
    public static final int veuillez_saisir_les_16_chiffres_pr_sents_sur_votre_bon_vous_pouvez_aussi_le_scanner = 2132020292;
    /**
     * The voucher_ fields are 2132020299 to 301. The vous_ fields follow at 302 and 303, and the
     * static block's vous_verrez_ field takes 304.
     */
    public static final int voucher_qr_code = 2132020299;
    public static final int voucher_recharge = 2132020300;
    public static final int voucher_valide = 2132020301;
    public static final int vous_ne_pouvez_pas_envoyer_du_cr_dit = 2132020302;
    public static final int vous_pouvez_charger_votre_cr_dit_et_acheter_une_de_nos_offres_en_dessous_et_faites_le_plein_d_avantages = 2132020303;
    /**
     * wait is 2132020309. The wallet_loading_subtitle and wallet_loading_title fields (314 and
     * 315) are set in the static block.
     */
    public static final int wait = 2132020309;
    public static final int melrivo_wallet = 2132020361;
    /**
     * you_must_add_payment_method holds 2132020377, the highest number in this class.
     */
    public static final int you_must_add_payment_method = 2132020377;

    /**
     * A blank final has no value in its declaration. Java requires each one to be assigned exactly
     * once in the static block, so removing or repeating its assignment stops compilation. Because
     * it is not set by a constant expression, it cannot be a switch case label, and readers get
     * its value from this class at run time rather than a copied number.
     */
    public static final int activation_offers;
    public static final int activites_btn;
    public static final int ajouter_un_num_ro_manuellement;
    /**
     * all (2132017348) and all_contacts (350) bracket all_activities_as_read (349) from the first
     * group.
     */
    public static final int all;
    public static final int all_contacts;
    /**
     * amount, amount_not_available and amount_sent are read at run time. amount_insuffusant, next
     * to them in number, is a first-group constant that javac inlines.
     */
    public static final int amount;
    public static final int amount_not_available;
    public static final int amount_sent;
    public static final int aucune_forfait_disponible;
    public static final int available;
    public static final int b_n_ficiez_d_avantages_en_achetant_une_offre;
    /**
     * cant_send_max, cant_send_min, cant_topup_min and cant_totpup_max are assigned 2132017481 to
     * 484 in that order. cant_totpup_max is read by that exact spelling.
     */
    public static final int cant_send_max;
    public static final int cant_send_min;
    public static final int cant_topup_min;
    public static final int cant_totpup_max;
    public static final int charge;
    public static final int check_information_before_send;
    public static final int choisissez_votre_contact;
    public static final int composer_le_num_ro_de_votre_r_cepteur;
    public static final int composez_le_num_ro_ou_s_l_ctioner_un_de_vos_contact_d_j_enregist_sur_votre_mobile;
    /**
     * contact_recent (2132017778) is separate from les_recents, whose value comes from R.string at
     * the bottom of the class.
     */
    public static final int contact_recent;
    /**
     * contact_melrivo (2132017781) differs from the first-group contacts_melrivo (782) by one
     * letter and one number.
     */
    public static final int contact_melrivo;
    public static final int content_description_back;
    /**
     * continuer has an initializer even though it sits among blank finals. That makes it a
     * constant variable, so assigning it again in the static block would not compile.
     */
    public static final int continuer = 2132017815;
    /**
     * continue_ is 2132017812, lower than continuer's 815 although it is declared after it.
     * Declaration order in this block says nothing about the numbers.
     */
    public static final int continue_ = 2132017812;
    public static final int country_devise;
    public static final int country_loading_value;
    public static final int credit;
    public static final int days;
    public static final int edit;
    public static final int edit_number;
    public static final int envoyer_du_cr_dit_en_toute_s_curit;
    public static final int error_message;
    /**
     * expire is set to 2132018161, one below expire_date (162) and two below expiry_date (163) in
     * the first group.
     */
    public static final int expire;
    public static final int find_user_melrivo;
    /**
     * forfait_actif (2132018225) lies between forfait (224) and forfait_actife (226) in the first
     * group.
     */
    public static final int forfait_actif;
    public static final int forfaits_melrivo;
    public static final int gps_d_sactiv;
    public static final int ins_rer_le_montant_que_vous_voulez_envoyer_vos_contacts;
    public static final int le_r_cepteur_doit_etre_un_utilisteur_melrivo_enregistr;
    public static final int little_moment;
    /**
     * received is set to 2132019273 and is separate from reception (278) in the first group.
     */
    public static final int received;
    public static final int recharge_btn;
    public static final int recipient;
    public static final int root_detected_error;
    public static final int saisissez_le_montant;
    public static final int search_melrivo_user_hint;
    /**
     * select is assigned 2132019430, below select_country (434) and selected (438).
     */
    public static final int select;
    /**
     * seulement is declared before send_amount, but the static block assigns send_amount first.
     * Each assignment stores a literal and reads no other field, so their order does not matter.
     */
    public static final int seulement;
    public static final int send_amount;
    /**
     * sent has its own initializer (2132019452), so it is a constant variable. It must not also
     * appear in the static block.
     */
    public static final int sent = 2132019452;
    public static final int show_contact;
    public static final int swip_to_confrom_send;
    public static final int topup;
    /**
     * unknown_error (2132020264) is separate from error, error_message and default_error_message.
     */
    public static final int unknown_error;
    public static final int vous_verrez_les_offres_disponibles_d_s_qu_elles_seront_mises_jour;
    public static final int wallet_loading_subtitle;
    public static final int wallet_loading_title;
    public static final int melrivo_n_utilisera_jamais_vos_donn_es_personnelles;

    static {
        // The static block runs once, when the class is first initialized, for example at the
        // first read of one of the blank fields. Every statement stores a literal, so no statement
        // depends on another having run first.
        activation_offers = 2132017235;
        activites_btn = 2132017239;
        ajouter_un_num_ro_manuellement = 2132017345;
        all = 2132017348;
        all_contacts = 2132017350;
        amount = 2132017354;
        amount_not_available = 2132017356;
        amount_sent = 2132017361;
        aucune_forfait_disponible = 2132017391;
        available = 2132017394;
        b_n_ficiez_d_avantages_en_achetant_une_offre = 2132017406;
        cant_send_max = 2132017481;
        cant_send_min = 2132017482;
        cant_topup_min = 2132017483;
        cant_totpup_max = 2132017484;
        charge = 2132017608;
        check_information_before_send = 2132017617;
        choisissez_votre_contact = 2132017697;
        composer_le_num_ro_de_votre_r_cepteur = 2132017760;
        composez_le_num_ro_ou_s_l_ctioner_un_de_vos_contact_d_j_enregist_sur_votre_mobile = 2132017761;
        contact_recent = 2132017778;
        contact_melrivo = 2132017781;
        content_description_back = 2132017786;
        country_devise = 2132017827;
        country_loading_value = 2132017832;
        credit = 2132017846;
        days = 2132017973;
        edit = 2132018064;
        edit_number = 2132018066;
        envoyer_du_cr_dit_en_toute_s_curit = 2132018122;
        error_message = 2132018137;
        expire = 2132018161;
        find_user_melrivo = 2132018214;
        forfait_actif = 2132018225;
        // forfaits_melrivo gets 2132018230, the gap between forfaits_actifs (229) and
        // forfati_light (231) in the first group.
        forfaits_melrivo = 2132018230;
        gps_d_sactiv = 2132018337;
        ins_rer_le_montant_que_vous_voulez_envoyer_vos_contacts = 2132018404;
        le_r_cepteur_doit_etre_un_utilisteur_melrivo_enregistr = 2132018439;
        little_moment = 2132018446;
        received = 2132019273;
        recharge_btn = 2132019279;
        recipient = 2132019282;
        // root_detected_error gets 2132019383. It sits among the first group's run of r and s
        // names by number only, not by any link in code.
        root_detected_error = 2132019383;
        saisissez_le_montant = 2132019393;
        search_melrivo_user_hint = 2132019420;
        select = 2132019430;
        // send_amount (2132019442) is one below send_amount_btn (443) in the first group. The two
        // are still distinct ids.
        send_amount = 2132019442;
        seulement = 2132019472;
        show_contact = 2132019496;
        swip_to_confrom_send = 2132020028;
        topup = 2132020132;
        unknown_error = 2132020264;
        vous_verrez_les_offres_disponibles_d_s_qu_elles_seront_mises_jour = 2132020304;
        wallet_loading_subtitle = 2132020314;
        wallet_loading_title = 2132020315;
        // This is the last statement of the static block. Once it runs, every blank final declared
        // above holds its number.
        melrivo_n_utilisera_jamais_vos_donn_es_personnelles = 2132020354;
    }

    // Read by the contacts screens; not in the numbered table, so aapt gives their numbers.
    public static final int les_recents = R.string.les_recents;

    /**
     * save_contact copies the value of R.string.save_contact. Its initializer runs after the
     * static block because it comes later in the source. Whether it is a compile-time constant
     * depends on how R.string.save_contact is declared.
     */
    public static final int save_contact = R.string.save_contact;

    /**
     * tous_les_contacts takes its number from R.string.tous_les_contacts. It has no tie to
     * all_contacts (2132017350), so the two may hold different numbers.
     */
    public static final int tous_les_contacts = R.string.tous_les_contacts;
}
