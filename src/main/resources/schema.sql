-- Tables that SolsparkHandlerHome reads, with the columns its queries name (PostgreSQL).
create table iso_switches (
    switch_id text primary key,
    user_id text,
    password text,
    key_word text,
    data_enc_key1 text,
    data_enc_key2 text,
    data_enc_key3 text,
    card_aceptor_code text
);

create table cards (
    card_no text primary key,
    expiry_on date,
    card_access_code text,
    first_name1 text,
    last_name1 text,
    gender text,
    date_of_birth date,
    ssn_nid_no text,
    address1 text,
    address2 text,
    city text,
    state_code text,
    zip_postal_code text,
    home_phone_no text,
    work_phone_no text,
    pin_offset text,
    email text
);

create table card_accounts (
    card_no text references cards (card_no),
    account_number text
);
